/*
 * String replacement, and short tones for game cues.
 */
package unnamed;

import javax.microedition.media.Manager;

/**
 * Text replacement and short sound cues.
 */
public final class TextAndSound
{
    /**
     * Replaces every occurrence of find in text by replacement.
     */
    public static String replaceAll(final String text, final String find, final String replacement)
    {
        // An empty find would match at every index without moving forward, so the text is returned
        // unchanged instead. A null replacement is appended as the text "null".
        if (text == null || find == null || find.length() == 0)
        {
            return text;
        }
        StringBuffer out = new StringBuffer();
        int from = 0;
        int at;
        while ((at = text.indexOf(find, from)) >= 0)
        {
            out.append(text.substring(from, at)).append(replacement);
            // Scanning resumes after the match, so text inserted by a replacement is never
            // rescanned: replacing "a" with "aa" in "aa" gives "aaaa".
            from = at + find.length();
        }
        return out.append(text.substring(from)).toString();
    }

    /**
     * Plays cue number id as a short tone while sound is on (Sound.enabled).
     */
    public static void playCue(final int id)
    {
        if (!Sound.enabled)
        {
            return;
        }
        try
        {
            // Plays MIDI note 60 + id for 120 ms at volume 60, so cue 0 is middle C.
            Manager.playTone(60 + id, 120, 60);
        }
        catch (Exception e)
        {
            // No audio device: the cue is skipped.
        }
    }
}
