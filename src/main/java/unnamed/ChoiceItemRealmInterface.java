package unnamed;

/**
 * The stored properties of ChoiceItem, which it implements.
 */
public interface ChoiceItemRealmInterface {
    String getKey();
    void setKey(String key);
    String getValue();
    void setValue(String value);
    int getPriority();
    void setPriority(int priority);
}
