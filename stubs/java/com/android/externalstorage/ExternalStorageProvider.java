/*
 * Stand-in for the system's storage documents provider (authority
 * com.android.externalstorage.documents), which Robolectric does not have. It serves the primary
 * volume from the real file system: document id "primary:" + a path relative to
 * Environment.getExternalStorageDirectory(). Only what the app calls on a granted tree: listing
 * and querying documents, opening, and deleting them. Because under Robolectric the caller is the
 * provider's own app, it also does the system's check that the caller holds a persisted grant on
 * a tree that covers the document. Tests register {@link Front}, which passes each call on.
 */
package com.android.externalstorage;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriPermission;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ExternalStorageProvider extends DocumentsProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String ROOT_ID = "primary";
    private static final String[] ROOT_COLUMNS = {Root.COLUMN_ROOT_ID, Root.COLUMN_FLAGS, Root.COLUMN_TITLE,
            Root.COLUMN_DOCUMENT_ID};
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : ROOT_COLUMNS);
        // Only the primary volume is listed, with just the create and is-child flags; the system
        // provider lists a root for each mounted volume and sets more flags on it.
        cursor.newRow().add(Root.COLUMN_ROOT_ID, ROOT_ID)
                .add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_CREATE | Root.FLAG_SUPPORTS_IS_CHILD)
                .add(Root.COLUMN_TITLE, "Internal storage")
                .add(Root.COLUMN_DOCUMENT_ID, ROOT_ID + ":");
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        enforceGrant(documentId, false);
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        addRow(cursor, documentId, file(documentId));
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        enforceGrant(parentDocumentId, false);
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        File[] children = file(parentDocumentId).listFiles();
        if (children == null) {
            throw new FileNotFoundException("Not a directory: " + parentDocumentId);
        }
        String prefix = parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/";
        for (File child : children) {
            addRow(cursor, prefix + child.getName(), child);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        enforceGrant(documentId, !"r".equals(mode));
        return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        enforceGrant(documentId, true);
        File file = file(documentId);
        // A directory that still holds files cannot be deleted here, so this throws for it,
        // whereas the system provider empties a directory before deleting it.
        if (!file.delete()) {
            throw new IllegalStateException("Failed to delete " + file);
        }
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        try {
            return file(documentId).getCanonicalPath().startsWith(file(parentDocumentId).getCanonicalPath() + "/");
        } catch (IOException e) {
            return false;
        }
    }

    private static File file(String documentId) throws FileNotFoundException {
        if (!documentId.startsWith(ROOT_ID + ":")) {
            throw new FileNotFoundException("No root for " + documentId);
        }
        File file = new File(Environment.getExternalStorageDirectory(), documentId.substring(ROOT_ID.length() + 1));
        if (!file.exists()) {
            throw new FileNotFoundException("Missing file for " + documentId + " at " + file);
        }
        return file;
    }

    private static void addRow(MatrixCursor cursor, String documentId, File file) {
        String mime = Document.MIME_TYPE_DIR;
        int flags = Document.FLAG_SUPPORTS_DELETE;
        if (file.isDirectory()) {
            flags |= Document.FLAG_DIR_SUPPORTS_CREATE;
        } else {
            String name = file.getName();
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
            mime = mime != null ? mime : "application/octet-stream";
            flags |= Document.FLAG_SUPPORTS_WRITE;
        }
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId)
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, mime)
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                .add(Document.COLUMN_FLAGS, flags)
                .add(Document.COLUMN_SIZE, file.length());
    }

    /** Throws as the system does unless a persisted grant on a tree holding the document allows the access. */
    private void enforceGrant(String documentId, boolean write) {
        for (UriPermission permission : getContext().getContentResolver().getPersistedUriPermissions()) {
            Uri uri = permission.getUri();
            if (!AUTHORITY.equals(uri.getAuthority()) || !DocumentsContract.isTreeUri(uri)
                    || !(write ? permission.isWritePermission() : permission.isReadPermission())) {
                continue;
            }
            String treeId = DocumentsContract.getTreeDocumentId(uri);
            if (treeId.equals(documentId) || isChildDocument(treeId, documentId)) {
                return;
            }
        }
        throw new SecurityException("Permission Denial: no granted tree holds " + documentId);
    }

    /**
     * What tests register under AUTHORITY: Robolectric's resolver calls the pre-O query form, which
     * DocumentsProvider refuses, so this front passes each call on in the form DocumentsProvider takes.
     */
    public static final class Front extends ContentProvider {
        private final ExternalStorageProvider documents = new ExternalStorageProvider();

        @Override
        public void attachInfo(Context context, ProviderInfo info) {
            super.attachInfo(context, info);
            ProviderInfo documentsInfo = new ProviderInfo(info);
            documentsInfo.exported = true;
            documentsInfo.grantUriPermissions = true;
            documentsInfo.readPermission = documentsInfo.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
            documents.attachInfo(context, documentsInfo);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return documents.query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            return documents.query(uri, projection, queryArgs, signal);
        }

        @Override
        public String getType(Uri uri) {
            return documents.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return documents.insert(uri, values);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return documents.delete(uri, selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return documents.update(uri, values, selection, selectionArgs);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            return documents.call(method, arg, extras);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return documents.openFile(uri, mode);
        }
    }
}
