package net.calritro.eac4j.impl;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.DefaultConfigurationBuilder;

import net.calritro.eac4j.ApplicationConfig;
import net.calritro.eac4j.ApplicationConfigBuilder;
import net.calritro.eac4j.ApplicationConfigException;

/**
 * Loaded only through the eac4j class loader, so Commons Configuration never has to be on the
 * server's class path.
 */
public class ApplicationConfigBuilderImpl implements ApplicationConfigBuilder
{
  /**
   * Reads resourceURI as a Commons Configuration definition file, combining the sources it names.
   */
  @Override
  public ApplicationConfig build(String resourceURI) throws ApplicationConfigException
  {
    try
    {
      return new CommonsApplicationConfig(new DefaultConfigurationBuilder(resourceURI).getConfiguration(true));
    }
    catch (ConfigurationException ex)
    {
      throw new ApplicationConfigException(ex.getMessage(), ex);
    }
  }
}
