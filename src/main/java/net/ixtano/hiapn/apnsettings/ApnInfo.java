package net.ixtano.hiapn.apnsettings;

public class ApnInfo
{
  protected Integer id;
  protected String apn;
  protected String type;

  public ApnInfo()
  {
  }

  public ApnInfo(Integer paramInt, String paramString1, String paramString2)
  {
    this.id = paramInt;
    this.apn = paramString1;
    this.type = paramString2;
  }

  /**
   * Used only by setType. getType is never null after setType, but the three-argument constructor
   * stores type unchanged.
   */
  protected static String nullToEmpty(String paramString)
  {
    if (paramString == null)
      paramString = "";
    return paramString;
  }

  public final void setId(Integer paramInteger)
  {
    this.id = paramInteger;
  }

  public final void setApn(String paramString)
  {
    this.apn = paramString;
  }

  public final Integer getId()
  {
    return this.id;
  }

  public final void setType(String paramString)
  {
    this.type = nullToEmpty(paramString);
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
