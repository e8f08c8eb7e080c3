/*
 * Mutable holder for a single char that callers can read and overwrite.
 */
package unnamed;

public final class CharBox {
    public CharBox(char value) {
        this.value = value;
    }
    public char value;
}
