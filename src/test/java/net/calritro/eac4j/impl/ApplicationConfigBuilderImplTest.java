/*
 * Checks that building from a definition file that cannot be found throws
 * ApplicationConfigException, and that it keeps the Commons ConfigurationException as its cause.
 */
package net.calritro.eac4j.impl;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.apache.commons.configuration.ConfigurationException;
import org.junit.Test;

import net.calritro.eac4j.ApplicationConfigException;

public class ApplicationConfigBuilderImplTest
{
  @Test
  public void unlocatableDefinitionFails()
  {
    ApplicationConfigException ex = assertThrows(ApplicationConfigException.class,
        () -> new ApplicationConfigBuilderImpl().build("no/such/config.xml"));
    // The cause check ensures the library error is wrapped, not replaced.
    assertTrue(ex.getCause() instanceof ConfigurationException);
  }
}
