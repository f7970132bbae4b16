/*
 * Builds display text by putting the value into its ParamType's format in place of "#". The result
 * is cached on the first call.
 */
package unnamed;

public final class ParamValue {
    public int value;
    public ParamType type;
    private String cachedText;

    public final String text() {
        if (cachedText == null) {
            // Ids 62, 64 and 70 show the value divided by 1000 as a float, so 1500 becomes 1.5.
            // Because of the cache, later changes to value do not show.
            if (type.id != 62 && type.id != 64 && type.id != 70) {
                cachedText = TextAndSound.replaceAll(type.format, "#", String.valueOf(value));
            } else {
                cachedText = TextAndSound.replaceAll(type.format, "#", String.valueOf(value / 1000.0F));
            }
        }
        return cachedText;
    }
}
