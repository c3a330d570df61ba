/*
 * Holds an optional direct OutcomeSourceBody and an optional indirect one, both reassignable, and
 * prints them in an OSOutcomeSource{...} form.
 */
package app.outcome

public class OutcomeSource(var directBody: OutcomeSourceBody?, var indirectBody: OutcomeSourceBody?) {
    override fun toString(): String {
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}'
    }
}
