package net.calritro.eac4j;

/**
 * Implementations need an accessible no-arg constructor, because the proxy creates them
 * reflectively.
 */
public interface ApplicationConfigBuilder
{
  /**
   * Creates an instance of application configuration with details
   * loaded from the supplied resource URI.
   * <p>
   * @param resourceURI location of the configuration resource
   * @return instance of {@link ApplicationConfig}
   */
  public ApplicationConfig build(String resourceURI) throws ApplicationConfigException;
}
