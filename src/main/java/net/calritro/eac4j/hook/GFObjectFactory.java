/*
 * Points the shared configuration class loader at lib/eac4j under the com.sun.aas.instanceRoot
 * folder.
 */
package net.calritro.eac4j.hook;

import java.io.File;

import net.calritro.eac4j.AbstractObjectFactory;

public class GFObjectFactory extends AbstractObjectFactory
{
  
  @Override
  protected File getBaseClasspath()
  {
    // When the property is unset, domainPath is null and the result is the relative path
    // lib/eac4j.
    String domainPath = System.getProperty("com.sun.aas.instanceRoot");
    return new File(new File(domainPath, "lib"), "eac4j");
  }
}
