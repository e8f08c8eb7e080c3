/*
 * Maps an object with four nullable links onto a Realm row of the "Ads" table, and reads and
 * writes each link through a getter and setter pair that uses column indices. The static block
 * fixes the schema and field order once. t_ must run before any accessor, since it fills
 * columnInfo and proxyState from the thread-local context. Setters take one of two write paths,
 * chosen by proxyState.a. copyOrUpdate moves a standalone object graph into a target store, and
 * createDetachedCopy builds standalone copies up to a depth limit; both share a cache so each
 * source object yields one copy. Identity is the store path, table name and row index.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AdsRealmProxy extends AdsConfig
  implements AdsRealmInterface, dlx {

  /**
   * Built once in the static block and shared by all instances. The count 4 given to the builder
   * matches the four link properties added.
   */
  private static final OsObjectSchemaInfo schemaInfo;
  /**
   * Holds the same four names in the same order as the schema properties. It is wrapped
   * unmodifiable so the shared list can't be altered.
   */
  private static final List<String> fieldNames;

  static {
    // Each property is an OBJECT link whose target class is named by the third argument, so a row
    // stores either a reference to a row of that class or a null link.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Ads", 4);
    builder.addPersistedLinkProperty("placeMap", RealmFieldType.OBJECT, "PlaceMap");
    builder.addPersistedLinkProperty("placeLocationHistory", RealmFieldType.OBJECT, "PlaceLocationHistory");
    builder.addPersistedLinkProperty("placeRefreshButton", RealmFieldType.OBJECT, "PlaceRefreshButton");
    builder.addPersistedLinkProperty("placeLocationHistoryRefreshButton", RealmFieldType.OBJECT, "PlaceLocationHistoryRefreshButton");
    schemaInfo = builder.build();
    final List<String> names = new ArrayList<String>(4);
    names.add("placeMap");
    names.add("placeLocationHistory");
    names.add("placeRefreshButton");
    names.add("placeLocationHistoryRefreshButton");
    fieldNames = Collections.<String>unmodifiableList(names);
  }

  /**
   * Holds the column index of each link, read by every getter and setter. It is assigned only in
   * t_, so any accessor called before t_ has no indices to use.
   */
  private AdsColumnInfo columnInfo;
  /**
   * Stays null until t_ runs; t_ uses that null check to avoid replacing an existing state.
   */
  private dkr<AdsConfig> proxyState;

  public AdsRealmProxy() {
    proxyState.a();
  }

  /**
   * Returns early once proxyState exists, so a second call keeps the context captured by the
   * first.
   */
  @Override
  public void t_() {
    if (proxyState != null)
      return;
    // Takes realm, row and column info from the thread-local object context
    final diq.a context = diq.f.get();
    columnInfo = (AdsColumnInfo)context.c;
    // The context values are copied in as c, b, d and e. Accessors later use b as the row (typed
    // dlz in the setters), d as a flag and e as a set of field names tested with contains.
    proxyState = new dkr<AdsConfig>(this);
    proxyState.c = context.a;
    proxyState.b = context.b;
    proxyState.d = context.d;
    proxyState.e = context.e;
  }

  /**
   * Calls proxyState.c.d() before reading the row, then returns null for a null link. Otherwise it
   * asks c for a PlaceMap built from the linked row index, passing an empty string list.
   */
  @SuppressWarnings("cast")
  @Override
  public PlaceMap getPlaceMap() {
    proxyState.c.d();
    if (proxyState.b.isNullLink(columnInfo.placeMapIndex)) {
      return null;
    }
    return proxyState.c.a(PlaceMap.class,
        proxyState.b.getLink(columnInfo.placeMapIndex), Collections.<String>emptyList());
  }

  /**
   * proxyState.a picks the path. When a is true, nothing is written unless d is true and
   * "placeMap" is absent from e, and the link is written through the table's b method. When a is
   * false, c.d() runs first and the row's own setLink writes the link. In both paths null clears
   * the link, and a non-null value passes through proxyState.a(value) before its row index is
   * taken.
   */
  @Override
  public void setPlaceMap(PlaceMap value) {
    if (proxyState.a) {
      if (!proxyState.d || proxyState.e.contains("placeMap")) {
        return;
      }
      // The link write needs the value's row index from q_().b, which only dlx instances provide.
      // Any other value is first replaced by what ((dks) c).a returns.
      if (value != null && !(value instanceof dlx)) {
        value = ((dks) proxyState.c).a(value);
      }

      final dlz row = proxyState.b;
      if (value == null) {
        row.nullifyLink(columnInfo.placeMapIndex);
      } else {
          proxyState.a(value);

          // The table-level call takes the column, this row's index and the target's row index,
          // where the other branch calls setLink on the row itself.
          row.getTable().b(columnInfo.placeMapIndex, row.getIndex(), ((dlx) value).q_().b.getIndex());
      }
    } else {
      proxyState.c.d();
      if (value == null) {
        proxyState.b.nullifyLink(columnInfo.placeMapIndex);
      } else {
          proxyState.a(value);

          proxyState.b.setLink(columnInfo.placeMapIndex, ((dlx) value).q_().b.getIndex());
      }
    }
  }

  /**
   * Same null-link check and lookup as getPlaceMap, using the placeLocationHistory column and
   * class.
   */
  @SuppressWarnings("cast")
  @Override
  public PlaceLocationHistory getPlaceLocationHistory() {
    proxyState.c.d();
    if (proxyState.b.isNullLink(columnInfo.placeLocationHistoryIndex)) {
      return null;
    }
    return proxyState.c.a(PlaceLocationHistory.class,
        proxyState.b.getLink(columnInfo.placeLocationHistoryIndex), Collections.<String>emptyList());
  }

  /**
   * Same two-path logic as setPlaceMap, checked against the name "placeLocationHistory" in e and
   * written to its own column.
   */
  @Override
  public void setPlaceLocationHistory(PlaceLocationHistory value) {
    if (proxyState.a) {
      if (!proxyState.d || proxyState.e.contains("placeLocationHistory")) {
        return;
      }
      if (value != null && !(value instanceof dlx)) {
        value = ((dks) proxyState.c).a(value);
      }

      final dlz row = proxyState.b;
      if (value == null) {
        row.nullifyLink(columnInfo.placeLocationHistoryIndex);
      } else {
          proxyState.a(value);

          row.getTable().b(columnInfo.placeLocationHistoryIndex, row.getIndex(), ((dlx) value).q_().b.getIndex());
      }
    } else {
      proxyState.c.d();
      if (value == null) {
        proxyState.b.nullifyLink(columnInfo.placeLocationHistoryIndex);
      } else {
          proxyState.a(value);

          proxyState.b.setLink(columnInfo.placeLocationHistoryIndex, ((dlx) value).q_().b.getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public PlaceRefreshButton getPlaceRefreshButton() {
    proxyState.c.d();
    if (proxyState.b.isNullLink(columnInfo.placeRefreshButtonIndex)) {
      return null;
    }
    return proxyState.c.a(PlaceRefreshButton.class,
        proxyState.b.getLink(columnInfo.placeRefreshButtonIndex), Collections.<String>emptyList());
  }

  /**
   * Mirrors setPlaceMap for the placeRefreshButton column. Leaving out the contains check here
   * would let this field be written even when its name is listed in e.
   */
  @Override
  public void setPlaceRefreshButton(PlaceRefreshButton value) {
    if (proxyState.a) {
      if (!proxyState.d || proxyState.e.contains("placeRefreshButton")) {
        return;
      }
      if (value != null && !(value instanceof dlx)) {
        value = ((dks) proxyState.c).a(value);
      }

      final dlz row = proxyState.b;
      if (value == null) {
        row.nullifyLink(columnInfo.placeRefreshButtonIndex);
      } else {
          proxyState.a(value);

          row.getTable().b(columnInfo.placeRefreshButtonIndex, row.getIndex(), ((dlx) value).q_().b.getIndex());
      }
    } else {
      proxyState.c.d();
      if (value == null) {
        proxyState.b.nullifyLink(columnInfo.placeRefreshButtonIndex);
      } else {
          proxyState.a(value);

          proxyState.b.setLink(columnInfo.placeRefreshButtonIndex, ((dlx) value).q_().b.getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public PlaceLocationHistoryRefreshButton getPlaceLocationHistoryRefreshButton() {
    proxyState.c.d();
    if (proxyState.b.isNullLink(columnInfo.placeLocationHistoryRefreshButtonIndex)) {
      return null;
    }
    return proxyState.c.a(PlaceLocationHistoryRefreshButton.class,
        proxyState.b.getLink(columnInfo.placeLocationHistoryRefreshButtonIndex), Collections.<String>emptyList());
  }

  /**
   * Mirrors setPlaceMap for the last link. The early return in the first path leaves the column
   * untouched rather than clearing it.
   */
  @Override
  public void setPlaceLocationHistoryRefreshButton(PlaceLocationHistoryRefreshButton value) {
    if (proxyState.a) {
      if (!proxyState.d || proxyState.e.contains("placeLocationHistoryRefreshButton")) {
        return;
      }
      if (value != null && !(value instanceof dlx)) {
        value = ((dks) proxyState.c).a(value);
      }

      final dlz row = proxyState.b;
      if (value == null) {
        row.nullifyLink(columnInfo.placeLocationHistoryRefreshButtonIndex);
      } else {
          proxyState.a(value);

          row.getTable().b(columnInfo.placeLocationHistoryRefreshButtonIndex, row.getIndex(), ((dlx) value).q_().b.getIndex());
      }
    } else {
      proxyState.c.d();
      if (value == null) {
        proxyState.b.nullifyLink(columnInfo.placeLocationHistoryRefreshButtonIndex);
      } else {
          proxyState.a(value);

          proxyState.b.setLink(columnInfo.placeLocationHistoryRefreshButtonIndex, ((dlx) value).q_().b.getIndex());
      }
    }
  }

  /**
   * Returns the single instance built in the static block, not a fresh one per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Each call builds a new AdsColumnInfo that resolves the four indices against the given schema.
   */
  public static AdsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AdsColumnInfo(schemaInfo);
  }

  /**
   * Must match the name given to the schema builder and looked up in AdsColumnInfo, or the column
   * lookups would target another class.
   */
  public static String getTableName() {
    return "Ads";
  }

  /**
   * Brings object and its four links into realm. An object whose c.c differs from realm.c throws.
   * One whose store path e() equals realm.e() is returned unchanged. Otherwise the cache maps each
   * source object to its copy: on a hit that copy is returned, and on a miss a new AdsConfig is
   * created through realm.a.
   */
  @SuppressWarnings("cast")
  public static AdsConfig copyOrUpdate(dks realm, AdsConfig object, Map<dkx, dlx> cache) {
    if (object instanceof dlx && ((dlx) object).q_().c != null && ((dlx) object).q_().c.c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof dlx && ((dlx) object).q_().c != null && ((dlx) object).q_().c.e().equals(realm.e())) {
      return object;
    }
    diq.f.get();
    dlx cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AdsConfig) cachedRealmObject;
    } else {
      AdsConfig realmObject = null;
      cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        realmObject = (AdsConfig) cachedRealmObject;
      } else {
        // The new object is put in the cache before any link is followed, so a later lookup of
        // this same source during the recursive copies finds this copy.
        realmObject = realm.a(AdsConfig.class, Collections.<String>emptyList());
        cache.put((unnamed.AdsConfig) object, (dlx) realmObject);
        // Each link is handled in turn. A null link stays null, a target already in the cache
        // reuses its copy, and any other target is copied by its own proxy's copyOrUpdate with the
        // same cache.
        PlaceMap placeMapObj = ((AdsRealmInterface) object).getPlaceMap();
        if (placeMapObj == null) {
          ((AdsRealmInterface) realmObject).setPlaceMap(null);
        } else {
          final PlaceMap cachedObject = (PlaceMap) cache.get(placeMapObj);
          if (cachedObject != null) {
            ((AdsRealmInterface) realmObject).setPlaceMap((PlaceMap) cachedObject);
          } else {
            ((AdsRealmInterface) realmObject).setPlaceMap(PlaceMapRealmProxy.copyOrUpdate(realm, placeMapObj, cache));
          }
        }
        PlaceLocationHistory placeLocationHistoryObj = ((AdsRealmInterface) object).getPlaceLocationHistory();
        if (placeLocationHistoryObj == null) {
          ((AdsRealmInterface) realmObject).setPlaceLocationHistory(null);
        } else {
          final PlaceLocationHistory cachedObject = (PlaceLocationHistory) cache.get(placeLocationHistoryObj);
          if (cachedObject != null) {
            ((AdsRealmInterface) realmObject).setPlaceLocationHistory((PlaceLocationHistory) cachedObject);
          } else {
            ((AdsRealmInterface) realmObject).setPlaceLocationHistory(PlaceLocationHistoryRealmProxy.copyOrUpdate(realm, placeLocationHistoryObj, cache));
          }
        }
        PlaceRefreshButton placeRefreshButtonObj = ((AdsRealmInterface) object).getPlaceRefreshButton();
        if (placeRefreshButtonObj == null) {
          ((AdsRealmInterface) realmObject).setPlaceRefreshButton(null);
        } else {
          final PlaceRefreshButton cachedObject = (PlaceRefreshButton) cache.get(placeRefreshButtonObj);
          if (cachedObject != null) {
            ((AdsRealmInterface) realmObject).setPlaceRefreshButton((PlaceRefreshButton) cachedObject);
          } else {
            ((AdsRealmInterface) realmObject).setPlaceRefreshButton(PlaceRefreshButtonRealmProxy.copyOrUpdate(realm, placeRefreshButtonObj, cache));
          }
        }
        PlaceLocationHistoryRefreshButton placeLocationHistoryRefreshButtonObj = ((AdsRealmInterface) object).getPlaceLocationHistoryRefreshButton();
        if (placeLocationHistoryRefreshButtonObj == null) {
          ((AdsRealmInterface) realmObject).setPlaceLocationHistoryRefreshButton(null);
        } else {
          final PlaceLocationHistoryRefreshButton cachedObject = (PlaceLocationHistoryRefreshButton) cache.get(placeLocationHistoryRefreshButtonObj);
          if (cachedObject != null) {
            ((AdsRealmInterface) realmObject).setPlaceLocationHistoryRefreshButton((PlaceLocationHistoryRefreshButton) cachedObject);
          } else {
            ((AdsRealmInterface) realmObject).setPlaceLocationHistoryRefreshButton(PlaceLocationHistoryRefreshButtonRealmProxy.copyOrUpdate(realm, placeLocationHistoryRefreshButtonObj, cache));
          }
        }
      }
      return realmObject;
    }
  }

  /**
   * Builds a standalone AdsConfig and copies each link at currentDepth + 1. Each cache entry pairs
   * the copy (b) with the depth at which it was made (a). If this method is reached at depth 2
   * with maxDepth 1, it returns null, so the parent's link on the copy is left null.
   */
  public static AdsConfig createDetachedCopy(AdsConfig realmObject, int currentDepth, int maxDepth, Map<dkx, dlx.a<dkx>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final dlx.a<dkx> cachedObject = cache.get(realmObject);
    final AdsConfig standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new AdsConfig();
      cache.put(realmObject, new dlx.a<dkx>(currentDepth, standaloneObject));
    } else {
      // A copy made at the same or a shallower depth is reused as is. If it is reached at a
      // shallower depth, say 1 after 3, the recorded depth drops to 1 and its links are refilled
      // from depth 2, so they reach two levels deeper than before.
      if (currentDepth >= cachedObject.a) {
          return (AdsConfig) cachedObject.b;
      }
      standaloneObject = (AdsConfig) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    ((AdsRealmInterface) standaloneObject).setPlaceMap(PlaceMapRealmProxy.createDetachedCopy(((AdsRealmInterface) realmObject).getPlaceMap(), currentDepth + 1, maxDepth, cache));
    ((AdsRealmInterface) standaloneObject).setPlaceLocationHistory(PlaceLocationHistoryRealmProxy.createDetachedCopy(((AdsRealmInterface) realmObject).getPlaceLocationHistory(), currentDepth + 1, maxDepth, cache));
    ((AdsRealmInterface) standaloneObject).setPlaceRefreshButton(PlaceRefreshButtonRealmProxy.createDetachedCopy(((AdsRealmInterface) realmObject).getPlaceRefreshButton(), currentDepth + 1, maxDepth, cache));
    ((AdsRealmInterface) standaloneObject).setPlaceLocationHistoryRefreshButton(PlaceLocationHistoryRefreshButtonRealmProxy.createDetachedCopy(((AdsRealmInterface) realmObject).getPlaceLocationHistoryRefreshButton(), currentDepth + 1, maxDepth, cache));
    return standaloneObject;
  }

  /**
   * Other objects' setters and copyOrUpdate read q_().c and q_().b through this method. It returns
   * null until t_ has run.
   */
  @Override
  public dkr<?> q_() {
    return proxyState;
  }

  /**
   * Combines the store's e() string, the table's c() name and the row index, the same three values
   * equals compares, so equal proxies hash alike. The index is folded as (int)(i ^ (i >>> 32));
   * for example, 5 stays 5.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c.e();
    String tableName = proxyState.b.getTable().c();
    long rowIndex = proxyState.b.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Proxies are equal only when their classes match exactly and they point to the same row index,
   * in tables of the same name, within stores with the same e() path. A null path or name matches
   * only another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AdsRealmProxy aAds = (AdsRealmProxy)o;

    String path = proxyState.c.e();
    String otherPath = aAds.proxyState.c.e();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b.getTable().c();
    String otherTableName = aAds.proxyState.b.getTable().c();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b.getIndex() != aAds.proxyState.b.getIndex()) return false;

    return true;
  }

  /**
   * Resolves the column index of each of the four links in the "Ads" schema. The constructor gives
   * dlp the value 4, the same count as the links it resolves.
   */
  public static final class AdsColumnInfo extends dlp {

    long placeMapIndex;
    long placeLocationHistoryIndex;
    long placeRefreshButtonIndex;
    long placeLocationHistoryRefreshButtonIndex;

    AdsColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ads");
      this.placeMapIndex = a("placeMap", objectSchemaInfo);
      this.placeLocationHistoryIndex = a("placeLocationHistory", objectSchemaInfo);
      this.placeRefreshButtonIndex = a("placeRefreshButton", objectSchemaInfo);
      this.placeLocationHistoryRefreshButtonIndex = a("placeLocationHistoryRefreshButton", objectSchemaInfo);
    }

    /**
     * Copies all four indices from src to dst. Both arguments must be AdsColumnInfo, or the casts
     * throw ClassCastException.
     */
    @Override
    protected void a(dlp src, dlp dst) {
      final AdsColumnInfo src1 = (AdsColumnInfo) src;
      final AdsColumnInfo dst1 = (AdsColumnInfo) dst;
      dst1.placeMapIndex = src1.placeMapIndex;
      dst1.placeLocationHistoryIndex = src1.placeLocationHistoryIndex;
      dst1.placeRefreshButtonIndex = src1.placeRefreshButtonIndex;
      dst1.placeLocationHistoryRefreshButtonIndex = src1.placeLocationHistoryRefreshButtonIndex;
    }
  }
}
