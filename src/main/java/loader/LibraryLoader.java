package loader;

/** Loads a native library by name. */
public interface LibraryLoader {
    boolean loadLibrary(String name);
}
