package unnamed;

/**
 * A stored model that names its primary key, so that RealmManager can match stored rows against new
 * ones by key.
 */
public interface KeyedModel {
	Object getPrimaryKey();
}
