/*
 * Upgrades the stored schema one version at a time when the store is older than the app's schema.
 * migrate receives the old and new version numbers and runs a chain of separate if-blocks. Each
 * block changes classes for one version step and raises currentVersion, so a single call applies
 * every step from the old version onward. Steps that touch an existing class look it up first and
 * skip the change when it is absent, but still advance the version. After the last step, any gap
 * left to newSchemaVersion raises an IllegalStateException.
 */
package unnamed;

import android.annotation.SuppressLint;

import io.realm.FieldAttribute;

/**
 * Realm migration helper
 */
public final class RealmMigrations {

    /**
     * Holds no state; everything it needs arrives through migrate's arguments.
     */
    public static final class Migration implements MigrationCallback {

        /**
         * DefaultLocale is suppressed because the error message is formatted with the default
         * locale, and it carries only two integers.
         */
        @Override
        @SuppressLint("DefaultLocale")
        public final void migrate(MigrationRealm realm, long currentVersion, long newSchemaVersion) {
            SchemaProxy schema = realm.schema;

            // Blocks use plain if rather than else-if, so once one step raises currentVersion, the
            // next block sees the new value and runs too. A store at version 1 therefore passes
            // through every step from 1 to 31 in order.
            if (currentVersion == 1) {
                schema.create("LastChatText")
                        .addField("roomId", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("text", String.class);
                // Each block must end with this increment. Without it the chain stops here, and
                // when newSchemaVersion lies beyond this point the final check throws.
                ++currentVersion;
            }

            if (currentVersion == 2) {
                // LocalMessage is keyed by a String localId, and Message below gains its own
                // localId field of the same name.
                schema.create("LocalMessage")
                        .addField("localId", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("localDate", long.class)
                        .addField("localPhotoUrl", String.class)
                        .addField("localAudioUrl", String.class)
                        .addField("circleId", int.class)
                        .addField("senderId", int.class)
                        .addField("roomId", String.class)
                        .addField("text", String.class)
                        .addField("type", int.class);

                RealmObjectSchema messageSchema = schema.get("Message");
                // schema.get returns null when the class is absent. The step then skips only
                // Message's new fields, still advances the version, and leaves that class
                // unchanged.
                if (messageSchema != null) {
                    messageSchema.addField("localId", String.class)
                            .addField("photoUrl", String.class)
                            .addField("audioUrl", String.class);
                }
                ++currentVersion;
            }


            if (currentVersion == 3) {
                RealmObjectSchema RealmObjectSchema = schema.get("Message");
                if (RealmObjectSchema != null) {
                    RealmObjectSchema.addField("messageType", int.class);
                }
                ++currentVersion;
            }

            if (currentVersion == 4) {
                RealmObjectSchema RealmObjectSchema = schema.get("LocalMessage");
                if (RealmObjectSchema != null) {
                    // localAudioUrl gains an index, chained on the schema returned by the rename.
                    RealmObjectSchema
                            .renameField("localPhotoUrl", "localFileUri")
                            .addIndex("localAudioUrl");
                }
                ++currentVersion;
            }

            if (currentVersion == 5) {
                RealmObjectSchema RealmObjectSchema = schema.get("Message");
                if (RealmObjectSchema != null) {
                    RealmObjectSchema.addField("deleteStatus", int.class);
                }
                ++currentVersion;
            }

            if (currentVersion == 6) {
                RealmObjectSchema RealmObjectSchema = schema.get("Member");
                if (RealmObjectSchema != null) {
                    RealmObjectSchema.addField("lastTrackedDate", long.class);
                }
                ++currentVersion;
            }

            // add placeName field, add index to placeName and joinDate of member
            if (currentVersion == 7) {
                RealmObjectSchema RealmObjectSchema = schema.get("MemberCircleAdded");
                if (RealmObjectSchema != null) {
                    RealmObjectSchema.addField("placeName", String.class);
                }

                // The indexes go on Member's placeName and joinDate, not on the placeName just
                // added to MemberCircleAdded.
                RealmObjectSchema memberSchema = schema.get("Member");
                if (memberSchema != null) {
                    memberSchema.addIndex("placeName")
                            .addIndex("joinDate");
                }
                ++currentVersion;
            }

            // add AppSettings table, Ads table, and suitable fields & links
            if (currentVersion == 8) {

                // The three placement classes are created first because Ads links to each of them,
                // and Ads is created before AppSettings, which links to Ads. In any other order a
                // link would point to a class not yet made.
                RealmObjectSchema mapSchema = schema.create("PlaceMap")
                        .addField("enabledAdmob", int.class);

                RealmObjectSchema refreshScheme = schema.create("PlaceLocationHistory")
                        .addField("enabledAdmob", int.class);

                RealmObjectSchema refreshButtonScheme = schema.create("PlaceRefreshButton")
                        .addField("enabledAdmob", int.class)
                        .addField("enabledVungle", int.class)
                        .addField("enabledAdColony", int.class);

                RealmObjectSchema adsSchema = schema.create("Ads")
                        .addRealmObjectField("placeMap", mapSchema)
                        .addRealmObjectField("placeLocationHistory", refreshScheme)
                        .addRealmObjectField("placeRefreshButton", refreshButtonScheme);

                schema.create("AppSettings")
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("alertType", int.class)
                        .addField("mapMode", int.class)
                        .addField("distanceType", int.class)
                        .addField("batteryLimit", int.class)
                        .addField("enabledLocationSharing", int.class)
                        .addField("premium", int.class)
                        .addField("version", int.class)
                        .addField("paymentAvailable", int.class)
                        .addRealmObjectField("ads", adsSchema);

                ++currentVersion;
            }

            if (currentVersion == 9) {
                // One AdsModule class serves every placement: PlaceRefreshButton links to it three
                // times, once per ad network field, and the other two placements once each.
                RealmObjectSchema admobModuleSchema = schema.create("AdsModule")
                        .addField("priority", int.class)
                        .addField("key", String.class);

                // The placements made in the previous step are looked up again by name; a missing
                // one gets neither the index nor the link.
                RealmObjectSchema schemaObj = schema.get("PlaceLocationHistory");
                if (schemaObj != null) {
                    schemaObj.addIndex("enabledAdmob")
                            .addRealmObjectField("admobModule", admobModuleSchema);
                }

                schemaObj = schema.get("PlaceMap");
                if (schemaObj != null) {
                    schemaObj.addIndex("enabledAdmob")
                            .addRealmObjectField("admobModule", admobModuleSchema);
                }

                schemaObj = schema.get("PlaceRefreshButton");
                if (schemaObj != null) {
                    schemaObj.addIndex("enabledAdmob")
                            .addIndex("enabledVungle")
                            .addIndex("enabledAdColony")
                            .addRealmObjectField("admobModule", admobModuleSchema)
                            .addRealmObjectField("vungleModule", admobModuleSchema)
                            .addRealmObjectField("adColonyModule", admobModuleSchema);
                }
                ++currentVersion;
            }

            //remove circle Id
            if (currentVersion == 10) {
                // Drops circleId from several classes, and roomId or memberId from some; those
                // fields are no longer part of the schema after this step.
                RealmObjectSchema schemaObj = schema.get("Notification");
                if (schemaObj != null) {
                    schemaObj.removeField("circleId");
                }

                schemaObj = schema.get("Room");
                if (schemaObj != null) {
                    schemaObj.removeField("circleId");
                }

                schemaObj = schema.get("LocalMessage");
                if (schemaObj != null) {
                    schemaObj.removeField("circleId")
                            .removeField("roomId");
                }

                schemaObj = schema.get("Message");
                if (schemaObj != null) {
                    schemaObj.removeField("circleId")
                            .removeField("roomId");

                }

                schemaObj = schema.get("LocationHistory");
                if (schemaObj != null) {
                    schemaObj.removeField("circleId")
                            .removeField("memberId");
                }

                schemaObj = schema.get("MemberCircleAdded");
                if (schemaObj != null) {
                    schemaObj.removeField("circleId");
                }

                schemaObj = schema.get("MemberSettings");
                if (schemaObj != null) {
                    schemaObj.removeField("circleId");
                }

                schemaObj = schema.get("Place");
                if (schemaObj != null) {
                    schemaObj.removeField("circleId");
                }

                schemaObj = schema.get("PlaceMemberSettings");
                if (schemaObj != null) {
                    schemaObj.removeField("circleId");
                }
                ++currentVersion;
            }

            if (currentVersion == 11) {
                RealmObjectSchema RealmObjectSchema = schema.get("Message");
                if (RealmObjectSchema != null) {
                    RealmObjectSchema.addField("unreadMessages", String.class);
                }
                ++currentVersion;
            }

            // add index to circle fields, add rooms list
            if (currentVersion == 12) {
                // Room's list link is added only inside the Circle check, so a missing Circle
                // skips both the indexes and roomsList.
                RealmObjectSchema schemaObject = schema.get("Circle");
                if (schemaObject != null) {
                    schemaObject.addIndex("unreadMessages")
                            .addIndex("isPremium")
                            .addIndex("isUsedTrial");

                    RealmObjectSchema roomSchema = schema.get("Room");
                    if (roomSchema != null) {
                        schemaObject.addRealmListField("roomsList", roomSchema);
                    }

                }
                ++currentVersion;
            }

            if (currentVersion == 13) {
                RealmObjectSchema RealmObjectSchema = schema.get("Message");
                if (RealmObjectSchema != null) {
                    // The hasField guards let this step pass a Message that lacks unreadMessages
                    // or already has senderName: the index is added only where the field exists,
                    // and the field only where it does not.
                    if (RealmObjectSchema.hasField("unreadMessages")) {
                        RealmObjectSchema.addIndex("unreadMessages");
                    }
                    if (!RealmObjectSchema.hasField("senderName")) {
                        RealmObjectSchema.addField("senderName", String.class);
                    }
                }

                ++currentVersion;
            }

            //message notification
            if (currentVersion == 14) {
                // MessageNotification is created unconditionally, then linked from Message as a
                // single object field named notification when Message exists.
                RealmObjectSchema simpleTypeSchema = schema.create("MessageNotification")
                        .addField("type", int.class)
                        .addField("latitude", double.class)
                        .addField("longitude", double.class)
                        .addField("address", String.class)
                        .addField("batteryLimitType", int.class)
                        .addField("speedOverType", int.class)
                        .addField("placeName", String.class)
                        .addField("oldCircleTitle", String.class)
                        .addField("newCircleTitle", String.class);


                RealmObjectSchema RealmObjectSchema = schema.get("Message");
                if (RealmObjectSchema != null) {
                    RealmObjectSchema.addRealmObjectField("notification", simpleTypeSchema);
                }

                ++currentVersion;
            }

            // remove Notification table
            if (currentVersion == 15) {
                // The Notification class, which lost its circleId at step 10, is now removed as a
                // whole.
                schema.remove("Notification");

                ++currentVersion;
            }

            //message notification, add battery level and radius
            if (currentVersion == 16) {
                RealmObjectSchema RealmObjectSchema = schema.get("MessageNotification");
                if (RealmObjectSchema != null) {
                    RealmObjectSchema.addField("batteryLevel", int.class)
                            .addField("radius", int.class);
                }
                ++currentVersion;
            }

            // add DeletedMessage table, which stores the delete status of a message
            if (currentVersion == 17) {
                // DeletedMessage rows are keyed by a String id and carry an indexed roomId for
                // lookups by room.
                schema.create("DeletedMessage")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("roomId", String.class, FieldAttribute.INDEXED)
                        .addField("deleteStatus", int.class);
                ++currentVersion;
            }

            // added private place filed to place
            if (currentVersion == 18) {
                RealmObjectSchema circleSchema = schema.get("Place");
                if (circleSchema != null) {
                    // The field is added only if absent, so a Place that already has privatePlace
                    // passes through unchanged.
                    if (!circleSchema.hasField("privatePlace")) {
                        circleSchema.addField("privatePlace", int.class);
                    }
                }
                ++currentVersion;
            }

            // local member settings
            if (currentVersion == 19) {
                schema.create("LocalMemberSettings")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("circleId", int.class, FieldAttribute.INDEXED)
                        .addField("userId", int.class)
                        .addField("batteryAlert", int.class)
                        .addField("speedLimit", int.class)
                        .addField("avatar", String.class)
                        .addField("name", String.class);
                ++currentVersion;
            }

            // added phone field to member
            if (currentVersion == 20) {
                RealmObjectSchema memberSchema = schema.get("Member");
                // Without braces, only the addField call depends on the null check; the increment
                // runs either way, as in every step.
                if (memberSchema != null)
                    memberSchema.addField("phone", String.class);

                ++currentVersion;
            }

            // added additionalKey and adsPlaceRefreshType
            if (currentVersion == 21) {
                RealmObjectSchema moduleSchema = schema.get("AdsModule");

                if (moduleSchema != null) {
                    moduleSchema.addField("additionalKey", String.class)
                            .addField("adsPlaceRefreshType", String.class);
                }
                ++currentVersion;
            }

            // add RoomLastVisit [roomId, lastVisitDate]
            if (currentVersion == 22) {
                schema.create("RoomLastVisit")
                        .addField("roomId", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("lastVisitDate", long.class);
                ++currentVersion;
            }

            // added PlaceLocationHistoryRefreshButton to Ads table
            if (currentVersion == 23) {
                RealmObjectSchema moduleSchema = schema.get("AdsModule");

                if (moduleSchema != null) {
                    // PlaceLocationHistoryRefreshButton is created only when AdsModule exists,
                    // because its admobModule field links to that class. Without AdsModule,
                    // neither the new class nor Ads's link to it is made.
                    RealmObjectSchema refreshButtonSchema = schema.create("PlaceLocationHistoryRefreshButton")
                            .addRealmObjectField("admobModule", moduleSchema);


                    RealmObjectSchema adsSchema = schema.get("Ads");
                    if (adsSchema != null) {
                        adsSchema.addRealmObjectField("placeLocationHistoryRefreshButton", refreshButtonSchema);
                    }
                }

                ++currentVersion;
            }

            // added date field to place
            if (currentVersion == 24) {
                RealmObjectSchema circleSchema = schema.get("Place");
                if (circleSchema != null)
                    circleSchema.addField("date", long.class);

                ++currentVersion;
            }

            // added satisfyAccuracy and enableManualTracking to settings
            if (currentVersion == 25) {
                // AppSettings dates from step 8; if it is missing, this step adds nothing.
                RealmObjectSchema appSettings = schema.get("AppSettings");

                if (appSettings != null) {
                    appSettings.addField("satisfyAccuracy", int.class);
                    appSettings.addField("enableManualTracking", int.class);
                }

                ++currentVersion;
            }

            // added locale & success define address for location history
            if (currentVersion == 26) {
                // addressLocale records which language the stored address was resolved in,
                // alongside a flag for whether resolving succeeded.
                RealmObjectSchema locationHistory = schema.get("LocationHistory");

                if (locationHistory != null) {
                    locationHistory.addField("addressLocale", String.class);
                    locationHistory.addField("isSuccessDefinedAddress", boolean.class);
                }

                ++currentVersion;
            }

            // added locale & success define address for place & user
            if (currentVersion == 27) {
                RealmObjectSchema placeHistory = schema.get("Place");
                if (placeHistory != null) {
                    placeHistory.addField("addressLocale", String.class);
                    placeHistory.addField("isSuccessDefinedAddress", boolean.class);
                }

                RealmObjectSchema user = schema.get("Member");
                if (user != null) {
                    user.addField("addressLocale", String.class);
                    user.addField("isSuccessDefinedAddress", boolean.class);
                }

                ++currentVersion;
            }

            // add premium status to user
            if (currentVersion == 28) {
                RealmObjectSchema user = schema.get("Member");
                if (user != null) {
                    user.addField("isPremium", int.class);
                }

                ++currentVersion;
            }

            // add accuracy to member
            if (currentVersion == 29) {
                RealmObjectSchema user = schema.get("Member");
                if (user != null) {
                    user.addField("accuracy", int.class);
                }

                ++currentVersion;
            }

            // add realtime tracking params to settings
            if (currentVersion == 30) {
                RealmObjectSchema appSettings = schema.get("AppSettings");

                if (appSettings != null) {
                    appSettings.addField("realTimePeriod", int.class)
                            .addField("realTimeRequestCount", int.class);
                }

                ++currentVersion;
            }

            // add TestLocation table
            if (currentVersion == 31) {
                // TestLocation is a standalone class keyed by a String id; no other class links to
                // it.
                schema.create("TestLocation")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("latitude", double.class)
                        .addField("longitude", double.class)
                        .addField("accuracy", float.class)
                        .addField("speed", int.class)
                        .addField("date", long.class)
                        .addField("writeDate", long.class)
                        .addField("locationType", int.class);

                ++currentVersion;
            }

            // The last step leaves currentVersion at 32. From version 29 with a new version of 32,
            // steps 29, 30 and 31 run and the method returns normally. A new version of 33 ends at
            // 32 and throws "Migration missing from v32 to v33". A starting version of 0 matches
            // no block and throws whenever newSchemaVersion is above 0.
            if (currentVersion < newSchemaVersion) {
                throw new IllegalStateException(String
                        .format("Migration missing from v%d to v%d", currentVersion, newSchemaVersion));
            }
        }
    }
}
