/*
 * Plain holder for one APN entry: its Integer id, its APN string and its type, with getters,
 * setters and a readable toString for logs.
 */
package net.ixtano.hiapn.apnsettings;

public class ApnInfo
{
  protected Integer id;
  protected String apn;
  protected String type;

  public ApnInfo()
  {
  }

  public ApnInfo(Integer id, String apn, String type)
  {
    this.id = id;
    this.apn = apn;
    this.type = type;
  }

  /**
   * Returns the empty string for null and any other value unchanged; in this class only setType
   * uses it, so the constructor can still leave type null.
   */
  protected static String nullToEmpty(String value)
  {
    if (value == null)
      value = "";
    return value;
  }

  public final void setId(Integer id)
  {
    this.id = id;
  }

  public final void setApn(String apn)
  {
    this.apn = apn;
  }

  public final Integer getId()
  {
    return this.id;
  }

  public final void setType(String type)
  {
    this.type = nullToEmpty(type);
  }

  public final String getApn()
  {
    return this.apn;
  }

  public final String getType()
  {
    return this.type;
  }

  @Override
  public String toString()
  {
    return "ApnInfo [id=" + this.id + ", apn=" + this.apn + ", type=" + this.type + "]";
  }
}
