/*
 * Opens classpath resources for the pinyin dictionary, resolving them through a Class object that
 * is loaded once by name and cached.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * An useful helper to assist loading Java resources such as .properties files.
 */
class czp
{
    /**
     * The baseclass that resources will be loaded based on.
     */
    static Class callerClass;

    /**
     * Loads a resource as an input stream relative to the base class.
     * 
     * @param basepackage
     *            resource path
     * @return a buffered input stream object that loads the resource as a stream.
     */
    static BufferedInputStream openResource(String basepackage)
    {
        InputStream inputStream;

        if (callerClass == null)
        {
            // Loaded on first use; a path starting with / is resolved from the classpath root, not
            // from the package.
            callerClass = loadClass("unnamed.czp");
        }

        inputStream = callerClass.getResourceAsStream(basepackage);

        // getResourceAsStream returns null for a missing resource, and the wrapper still accepts
        // it, so the failure only appears when the stream is read.
        return new BufferedInputStream(inputStream);
    }

    /**
     * A helper method to load a class based on its name.
     * 
     * @param classname
     *            the name of the class to be loaded.
     * @return a class to be loaded.
     */
    static Class loadClass(String classname)
    {
        try
        {
            return Class.forName(classname);
        }
        catch (ClassNotFoundException e)
        {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError that
            // keeps the same message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
