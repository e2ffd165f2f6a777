package in.org.bravonia.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the voice messages recorded for the doubt, note or comment being written; screens reset it
 * once the message has been sent.
 */
public class MainPresenter {

    /* Paths of the recorded voice messages. */
    public static List<String> voiceMessages = new ArrayList<>();
}
