/*
 * Boots one embedded GlassFish for the whole class, copies the built implementation jars from
 * target/eac4j into the instance's lib/eac4j folder, then creates custom JNDI resources through
 * the admin command runner and looks them up with InitialContext. One test reads typed values and
 * a subset from a test config file; the other checks that a resource without configFile fails with
 * an ApplicationConfigException somewhere in the cause chain.
 */
package net.calritro.eac4j.hook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import javax.naming.InitialContext;

import org.glassfish.embeddable.CommandResult;
import org.glassfish.embeddable.GlassFish;
import org.glassfish.embeddable.GlassFishRuntime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import net.calritro.eac4j.ApplicationConfig;
import net.calritro.eac4j.ApplicationConfigException;

/**
 * Runs the factory where it is meant to run: in GlassFish, with the implementation only in
 * lib/eac4j and the API jar on the class path.
 */
public class GFObjectFactoryIT
{
  /**
   * Shared by all tests, so each test registers its resource under its own JNDI name.
   */
  private static GlassFish glassfish;

  @BeforeClass
  public static void start() throws Exception
  {
    glassfish = GlassFishRuntime.bootstrap().newGlassFish();
    glassfish.start();
    // The instance root is read only after start, from a system property of the running server.
    Path lib = Files.createDirectories(Paths.get(System.getProperty("com.sun.aas.instanceRoot"), "lib", "eac4j"));
    try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("target", "eac4j")))
    {
      for (Path f : files)
        Files.copy(f, lib.resolve(f.getFileName()));
    }
  }

  @AfterClass
  public static void stop() throws Exception
  {
    glassfish.dispose();
  }

  private static void createResource(String... args) throws Exception
  {
    // Fixed options come first and the caller's arguments last, so createResource("config/broken")
    // runs create-custom-resource --restype ApplicationConfig --factoryclass GFObjectFactory
    // config/broken.
    String[] command = Stream.concat(Stream.of("--restype", ApplicationConfig.class.getName(), "--factoryclass",
        GFObjectFactory.class.getName()), Stream.of(args)).toArray(String[]::new);
    CommandResult result = glassfish.getCommandRunner().run("create-custom-resource", command);
    // The command output is the assertion message, so a failed command shows the server's reason.
    assertEquals(result.getOutput(), CommandResult.ExitStatus.SUCCESS, result.getExitStatus());
  }

  @Test
  public void lookupReturnsConfiguredValues() throws Exception
  {
    // Absolute, so the property does not depend on the server's working directory.
    String configFile = Paths.get("src/test/resources/config.xml").toAbsolutePath().toString();
    createResource("--property", "configFile=" + configFile, "config/myapp");
    ApplicationConfig config = (ApplicationConfig) new InitialContext().lookup("config/myapp");
    assertEquals(8080, config.getInt("app.port"));
    // The key is absent, so the supplied default 7 comes back.
    assertEquals(7, config.getInt("app.missing", 7));
    assertArrayEquals(new String[] { "red", "green" }, config.getStringArray("app.tags"));
    assertEquals("demo", config.subset("app").getString("name"));
  }

  @Test
  public void lookupWithoutConfigFileFails() throws Exception
  {
    createResource("config/broken");
    try
    {
      new InitialContext().lookup("config/broken");
      fail("lookup succeeded");
    }
    catch (Exception ex)
    {
      Throwable t = ex;
      // The lookup may wrap the factory's exception, so causes are unwrapped until the
      // ApplicationConfigException is reached.
      while (!(t instanceof ApplicationConfigException))
        t = t.getCause();
      assertEquals("Missing required configuration property: configFile", t.getMessage());
    }
  }
}
