package hash.services;

/**
 * SQLite database contract class for hash to services mapping
 */
public class HashServicesContract {
    /**
     * These names form the schema. onUpgrade only runs on its own when DATABASE_VERSION changes.
     */
    public static final String TABLE_NAME = "hashservices";

    public static final String COLUMN_HASH = "hash";
    public static final String COLUMN_SERVICES = "services";
}
