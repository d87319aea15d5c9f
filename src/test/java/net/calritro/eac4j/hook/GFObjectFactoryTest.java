/*
 * Checks that getObjectInstance returns null when handed a plain string instead of a Reference.
 */
package net.calritro.eac4j.hook;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GFObjectFactoryTest
{
  @Test
  public void ignoresObjectsThatAreNoReference() throws Exception
  {
    assertNull(new GFObjectFactory().getObjectInstance("config/myapp", null, null, null));
  }
}
