package net.calritro.eac4j;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedList;
import java.util.List;

public class ClassLoaderFactory
{
  public static ClassLoader createInstance(File basePath)
  {
    try
    {
      List<URL> classpath = new LinkedList<URL>();

      // Only plain files ending in .jar or .zip, in any case, are used; subdirectories are not
      // searched. listFiles gives no guaranteed order.
      // listFiles gives null when the folder is missing or unreadable.
      File[] files = basePath.listFiles();
      if (files == null)
        throw new ApplicationConfigException("Cannot list the class path folder: " + basePath);
      for (File f : files)
      {
        String fileName = f.getName().toLowerCase();
        if (f.isFile() && (fileName.endsWith(".jar") || fileName.endsWith(".zip")))
        {
          classpath.add(f.toURI().toURL());
        }
      }

      // With no parent argument, the parent is the system class loader.
      return new URLClassLoader(classpath.toArray(new URL[classpath.size()]));
    }
    catch (MalformedURLException ex)
    {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }
}
