/*
 * Checks that createInstance makes a URLClassLoader from only the jar and zip files directly
 * inside a folder, matching extensions regardless of case and using the system loader as parent,
 * and that a missing folder raises ApplicationConfigException.
 */
package net.calritro.eac4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class ClassLoaderFactoryTest
{
  @Test
  public void takesOnlyJarAndZipFilesOfTheFolderItself() throws Exception
  {
    Path dir = Files.createTempDirectory("eac4j");
    // A directory named sub.jar shows that directories are skipped despite the extension, and
    // d.jar inside it shows there is no descent into subfolders.
    Files.createDirectory(dir.resolve("sub.jar"));
    for (String name : new String[] { "a.JAR", "b.zip", "c.txt", "sub.jar/d.jar" })
      Files.createFile(dir.resolve(name));
    URLClassLoader loader = (URLClassLoader) ClassLoaderFactory.createInstance(dir.toFile());
    Set<String> names = new TreeSet<>();
    for (URL url : loader.getURLs())
      names.add(new File(url.toURI()).getName());
    // a.JAR being kept proves the extension test ignores case; c.txt is dropped.
    assertEquals(Set.of("a.JAR", "b.zip"), names);
    assertSame(ClassLoader.getSystemClassLoader(), loader.getParent());
  }

  @Test(expected = ApplicationConfigException.class)
  public void missingFolderIsAConfigurationError() throws Exception
  {
    ClassLoaderFactory.createInstance(Files.createTempDirectory("eac4j").resolve("none").toFile());
  }
}
