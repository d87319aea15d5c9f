/*
 * Checks that the proxy puts the caller's thread context class loader back even when build throws,
 * and that building a proxy over a loader that cannot find the implementation fails at
 * construction.
 */
package net.calritro.eac4j;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class ApplicationConfigBuilderProxyTest
{
  @Test
  public void restoresContextLoaderAfterFailedBuild()
  {
    // A fresh empty loader is a marker that assertSame can tell apart from any other loader.
    ClassLoader previous = new URLClassLoader(new URL[0]);
    Thread.currentThread().setContextClassLoader(previous);
    ApplicationConfigBuilder proxy = new ApplicationConfigBuilderProxy(getClass().getClassLoader());
    assertThrows(ApplicationConfigException.class, () -> proxy.build("missing.xml"));
    assertSame(previous, Thread.currentThread().getContextClassLoader());
  }

  @Test
  public void wrapsLoaderWithoutImplementation()
  {
    // A null parent leaves only the bootstrap loader, so no eac4j class is reachable.
    assertThrows(RuntimeException.class, () -> new ApplicationConfigBuilderProxy(new URLClassLoader(new URL[0], null)));
  }
}
