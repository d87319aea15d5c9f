/*
 * Declares the read-only view of a loaded configuration that ApplicationConfigBuilder.build
 * returns and that AbstractObjectFactory hands back from a JNDI lookup. Values are fetched by
 * string key, either raw, as typed conversions or as a nested view for a key prefix. Most typed
 * getters come in three forms: without a default, with a primitive default, and with a boxed
 * default.
 */
package net.calritro.eac4j;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public interface ApplicationConfig
{
  /**
   * Returns another ApplicationConfig, so a subset can itself be narrowed or read with the same
   * getters.
   */
  public ApplicationConfig subset(String prefix);

  public boolean isEmpty();

  public boolean containsKey(String key);

  public Object getProperty(String key);

  /**
   * Both getKeys forms return a raw Iterator, so callers must cast each element.
   */
  public Iterator getKeys(String prefix);

  public Iterator getKeys();

  public Properties getProperties(String key);


  public boolean getBoolean(String key);

  public boolean getBoolean(String key, boolean defaultValue);

  public Boolean getBoolean(String key, Boolean defaultValue);

  public byte getByte(String key);

  public byte getByte(String key, byte defaultValue);

  public Byte getByte(String key, Byte defaultValue);

  public double getDouble(String key);

  public double getDouble(String key, double defaultValue);

  public Double getDouble(String key, Double defaultValue);

  public float getFloat(String key);

  public float getFloat(String key, float defaultValue);

  public Float getFloat(String key, Float defaultValue);

  public int getInt(String key);

  public int getInt(String key, int defaultValue);

  /**
   * The boxed-default form for int values is named getInteger rather than getInt.
   */
  public Integer getInteger(String key, Integer defaultValue);

  public long getLong(String key);

  public long getLong(String key, long defaultValue);

  public Long getLong(String key, Long defaultValue);

  public short getShort(String key);

  public short getShort(String key, short defaultValue);

  public Short getShort(String key, Short defaultValue);

  /**
   * BigDecimal, BigInteger, String and List getters have only the plain and default forms.
   */
  public BigDecimal getBigDecimal(String key);

  public BigDecimal getBigDecimal(String key, BigDecimal defaultValue);

  public BigInteger getBigInteger(String key);

  public BigInteger getBigInteger(String key, BigInteger defaultValue);

  public String getString(String key);

  public String getString(String key, String defaultValue);

  public String[] getStringArray(String key);

  public List getList(String key);

  public List getList(String key, List defaultValue);
}
