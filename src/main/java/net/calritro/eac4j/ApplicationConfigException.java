/*
 * Unchecked, so configuration failures such as a missing configFile property propagate without
 * declarations.
 */
package net.calritro.eac4j;

public class ApplicationConfigException extends RuntimeException
{
  public ApplicationConfigException()
  {
  }

  public ApplicationConfigException(String msg)
  {
    super(msg);
  }

  public ApplicationConfigException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
