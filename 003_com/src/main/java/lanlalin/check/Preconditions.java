package lanlalin.check;

/**
 * Argument checks that fail fast with an unchecked exception instead of returning a flag.
 */
public class Preconditions {
    /**
     * Ensures that an object reference is not null.
     * 确保对象为非空
     *
     * @param object
     *            The object reference to check for nullity.
     * @throws NullPointerException
     *             if <code>object</code> is null
     */
    public static void requireNonNull(final Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }
}
