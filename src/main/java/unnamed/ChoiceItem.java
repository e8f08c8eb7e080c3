/*
 * Realm record of a key, a value and an int priority, keyed by key. The three-argument constructor
 * fills all fields through the setters, and getPrimaryKey returns the key so stores can match
 * existing rows by it.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChoiceItem extends RealmObject implements KeyedModel, ChoiceItemRealmInterface {
	@PrimaryKey
	private String key;
	private String value;
	private int priority;

	public ChoiceItem() {
	}

	public ChoiceItem(String key, String value, int priority) {
		setKey(key);
		setValue(value);
		setPriority(priority);
	}

	@Override
	public final Object getPrimaryKey() {
		return getKey();
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public int getPriority() {
		return priority;
	}

	@Override
	public void setPriority(int priority) {
		this.priority = priority;
	}
}
