package net.calritro.eac4j;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Application Configuration Object Factory implementation
 */
public abstract class AbstractObjectFactory implements ObjectFactory
{
  public static final String PROP_CONFIG_FILE = "configFile";

  /**
   * Application Configuration Class Loader
   */
  private static ClassLoader configClassLoader;

  /**
   * Built on the first lookup and kept in a static field, so every instance of every subclass
   * shares it and getBaseClasspath() is consulted only once per class load. Locked on the class,
   * so lookups that start together still build only one loader.
   */
  private ClassLoader getConfigClassLoader()
  {
    synchronized (AbstractObjectFactory.class)
    {
      if (configClassLoader == null)
        configClassLoader = ClassLoaderFactory.createInstance(getBaseClasspath());
      return configClassLoader;
    }
  }

  /**
   * Returns null for anything but a Reference, which under the JNDI ObjectFactory contract means
   * this factory cannot create the object.
   */
  public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment) throws Exception
  {
    ApplicationConfig config = null;
    if (obj instanceof Reference)
    {
      Properties props = getProperties((Reference) obj);

      // Check required properties
      if (!props.containsKey(PROP_CONFIG_FILE))
        throw new ApplicationConfigException("Missing required configuration property: " + PROP_CONFIG_FILE);

      String configFile = props.getProperty(PROP_CONFIG_FILE);
      ApplicationConfigBuilder builder = new ApplicationConfigBuilderProxy(getConfigClassLoader());

      config = builder.build(configFile);
      Logger.getLogger(getClass().getName()).info("EAC4J Configuration loaded: [" + getJndiName(name) + "] => " + configFile);
    }
    return config;
  }

  private Properties getProperties(Reference ref)
  {
    Enumeration<RefAddr> addrs = ref.getAll();
    Properties props = new Properties();
    while (addrs.hasMoreElements())
    {
      RefAddr addr = addrs.nextElement();
      // If two addresses share a type, the later one overwrites the earlier.
      props.setProperty(addr.getType(), addr.getContent().toString());
    }
    return props;
  }

  private String getJndiName(Name name)
  {
    // Joins components with "/", so components "config" and "app" give "config/app"; an empty name
    // gives "".
    StringBuilder sb = new StringBuilder();
    Enumeration<String> en = name.getAll();
    while (en.hasMoreElements())
    {
      sb.append(en.nextElement());
      if (en.hasMoreElements())
        sb.append("/");
    }
    return sb.toString();
  }
  
  /**
   * Directory whose .jar and .zip files become the classpath for the builder implementation.
   */
  protected abstract File getBaseClasspath();
}
