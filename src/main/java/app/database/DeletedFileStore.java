package app.database;

/**
 * DAO of the deletedFiles table. AppDatabase_Impl registers it; no screen reads it.
 */
public interface DeletedFileStore {
}
