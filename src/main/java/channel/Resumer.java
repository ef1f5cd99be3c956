/*
 * A waiting receiver that an offered element can be handed to: try the resume, then complete it.
 */
package channel;

public interface Resumer {
    void completeResume();
    Object getResumeValue();
    kotlinx.coroutines.internal.r_2 tryResume(Object value);
}
