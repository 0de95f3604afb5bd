package db;

/** A pending permission request (the dialog that asks for it hands it on). */
public interface PermissionRequester {
}
