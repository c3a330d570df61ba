package app.outcome

import app.outcome.e_2

public class OutcomeSource(var directBody: e_2?, var indirectBody: e_2?) {
    /**
     * Either body may be null, and then it prints as the text null.
     */
    override fun toString(): String {
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}'
    }
}
