/*
 * Adapts a Commons Configuration to the ApplicationConfig interface by passing each read straight
 * to the wrapped Configuration, so type conversion, defaults and missing-key behaviour are all
 * those of Commons Configuration. Nothing is cached, so every call sees what the Configuration
 * holds at that moment. subset wraps its result in a new adapter, so a narrowed view is still read
 * through the same interface.
 */
package net.calritro.eac4j.impl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.commons.configuration.Configuration;

import net.calritro.eac4j.ApplicationConfig;

/**
 * Hands every read to a Commons Configuration, whose method names and types ApplicationConfig
 * repeats; its setters stay out of reach.
 */
public class CommonsApplicationConfig implements ApplicationConfig
{
  /**
   * The only state; it is held as given and never copied.
   */
  private final Configuration config;

  /**
   * No null check here, so a null Configuration only fails with a NullPointerException at the
   * first read.
   */
  public CommonsApplicationConfig(Configuration config)
  {
    this.config = config;
  }

  @Override
  public ApplicationConfig subset(String prefix)
  {
    // Keys in the result lose the prefix and its dot; the integration test reads "app.name" as
    // subset("app").getString("name").
    return new CommonsApplicationConfig(config.subset(prefix));
  }

  @Override
  public boolean isEmpty()
  {
    return config.isEmpty();
  }

  @Override
  public boolean containsKey(String key)
  {
    return config.containsKey(key);
  }

  @Override
  public Object getProperty(String key)
  {
    return config.getProperty(key);
  }

  @Override
  public Iterator getKeys(String prefix)
  {
    return config.getKeys(prefix);
  }

  @Override
  public Iterator getKeys()
  {
    return config.getKeys();
  }

  @Override
  public Properties getProperties(String key)
  {
    return config.getProperties(key);
  }

  /**
   * Commons Configuration throws for a missing key or an unconvertible value in the getters
   * without a default, rather than returning false or zero; the same holds for every primitive
   * getter below.
   */
  @Override
  public boolean getBoolean(String key)
  {
    return config.getBoolean(key);
  }

  @Override
  public boolean getBoolean(String key, boolean defaultValue)
  {
    return config.getBoolean(key, defaultValue);
  }

  /**
   * The boxed-default overloads return the given default unchanged when the key is absent, so
   * passing null yields null instead of an exception.
   */
  @Override
  public Boolean getBoolean(String key, Boolean defaultValue)
  {
    return config.getBoolean(key, defaultValue);
  }

  @Override
  public byte getByte(String key)
  {
    return config.getByte(key);
  }

  @Override
  public byte getByte(String key, byte defaultValue)
  {
    return config.getByte(key, defaultValue);
  }

  @Override
  public Byte getByte(String key, Byte defaultValue)
  {
    return config.getByte(key, defaultValue);
  }

  @Override
  public double getDouble(String key)
  {
    return config.getDouble(key);
  }

  @Override
  public double getDouble(String key, double defaultValue)
  {
    return config.getDouble(key, defaultValue);
  }

  @Override
  public Double getDouble(String key, Double defaultValue)
  {
    return config.getDouble(key, defaultValue);
  }

  @Override
  public float getFloat(String key)
  {
    return config.getFloat(key);
  }

  @Override
  public float getFloat(String key, float defaultValue)
  {
    return config.getFloat(key, defaultValue);
  }

  @Override
  public Float getFloat(String key, Float defaultValue)
  {
    return config.getFloat(key, defaultValue);
  }

  @Override
  public int getInt(String key)
  {
    return config.getInt(key);
  }

  @Override
  public int getInt(String key, int defaultValue)
  {
    return config.getInt(key, defaultValue);
  }

  /**
   * The boxed variant is named getInteger, as in Commons Configuration, because getInt(String,
   * Integer) would clash with the int overload.
   */
  @Override
  public Integer getInteger(String key, Integer defaultValue)
  {
    return config.getInteger(key, defaultValue);
  }

  @Override
  public long getLong(String key)
  {
    return config.getLong(key);
  }

  @Override
  public long getLong(String key, long defaultValue)
  {
    return config.getLong(key, defaultValue);
  }

  @Override
  public Long getLong(String key, Long defaultValue)
  {
    return config.getLong(key, defaultValue);
  }

  @Override
  public short getShort(String key)
  {
    return config.getShort(key);
  }

  @Override
  public short getShort(String key, short defaultValue)
  {
    return config.getShort(key, defaultValue);
  }

  @Override
  public Short getShort(String key, Short defaultValue)
  {
    return config.getShort(key, defaultValue);
  }

  @Override
  public BigDecimal getBigDecimal(String key)
  {
    return config.getBigDecimal(key);
  }

  @Override
  public BigDecimal getBigDecimal(String key, BigDecimal defaultValue)
  {
    return config.getBigDecimal(key, defaultValue);
  }

  @Override
  public BigInteger getBigInteger(String key)
  {
    return config.getBigInteger(key);
  }

  @Override
  public BigInteger getBigInteger(String key, BigInteger defaultValue)
  {
    return config.getBigInteger(key, defaultValue);
  }

  /**
   * Unlike the primitive getters, this returns null for a missing key under the default Commons
   * Configuration settings.
   */
  @Override
  public String getString(String key)
  {
    return config.getString(key);
  }

  @Override
  public String getString(String key, String defaultValue)
  {
    return config.getString(key, defaultValue);
  }

  /**
   * A multi-valued property comes back as one element per value; the integration test expects
   * app.tags as {"red", "green"}.
   */
  @Override
  public String[] getStringArray(String key)
  {
    return config.getStringArray(key);
  }

  /**
   * Raw List, matching the Commons Configuration signature; elements are whatever the source
   * stored.
   */
  @Override
  public List getList(String key)
  {
    return config.getList(key);
  }

  @Override
  public List getList(String key, List defaultValue)
  {
    return config.getList(key, defaultValue);
  }
}
