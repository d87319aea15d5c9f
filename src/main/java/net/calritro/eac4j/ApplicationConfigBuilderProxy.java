/*
 * Loads the builder implementation by class name through a supplied class loader and forwards each
 * build call to it. The thread's context class loader is swapped to that loader while the
 * implementation is created and while it builds.
 */
package net.calritro.eac4j;

public class ApplicationConfigBuilderProxy implements ApplicationConfigBuilder
{
  private final ApplicationConfigBuilder builder;
  private final ClassLoader classLoader;

  public ApplicationConfigBuilderProxy(ClassLoader classLoader)
  {
    this.classLoader = classLoader;
    // The previous context loader is saved so the finally block can restore it even when loading
    // fails.
    ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
    try
    {
      Thread.currentThread().setContextClassLoader(classLoader);
      Class cls = classLoader.loadClass(CONFIG_BUILDER_CLASS);
      builder = (ApplicationConfigBuilder) cls.newInstance();
    }
    catch (Exception ex)
    {
      // A missing class or a failed instantiation surfaces as an unchecked RuntimeException from
      // the constructor.
      throw new RuntimeException(ex.getMessage(), ex);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(oldClassLoader);
    }
  }

  /**
   * Resolved through the supplied loader, so this class must be reachable there.
   */
  public static final String CONFIG_BUILDER_CLASS = "net.calritro.eac4j.impl.ApplicationConfigBuilderImpl";

  @Override
  public ApplicationConfig build(String resourceURI) throws ApplicationConfigException
  {
    ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
    try
    {
      Thread.currentThread().setContextClassLoader(classLoader);
      return builder.build(resourceURI);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(oldClassLoader);
    }
  }
}
