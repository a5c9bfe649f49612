/*
 * Converts APN lists to and from XML with an apns root holding one apn element per entry, whose
 * attributes carry the entry's fields. toXml writes each entry through Android's XmlSerializer and
 * returns the text. readFromFile opens a file and hands a pull parser to parseApns with no
 * operator filter. parseApns walks the parser events, builds an ApnDetailInfo at each apn start
 * tag, and adds it to the list at its end tag when it was marked current.
 */
package net.ixtano.hiapn.apnsettings;

import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.ixtano.common.util.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class XmlProcessor
{
  private static String TAG = "XMLProcessor";

  /**
   * A null or empty list gives a document with only an empty apns element. Any serializer failure
   * is logged and rethrown wrapped in RuntimeException, so callers never get partial text.
   */
  public static String toXml(List apns)
  {
    XmlSerializer serializer = Xml.newSerializer();
    StringWriter writer = new StringWriter();
    try
    {
      Iterator iterator;
      serializer.setOutput(writer);
      // The second argument writes standalone="yes" into the XML declaration.
      serializer.startDocument("UTF-8", Boolean.valueOf(true));
      serializer.startTag("", "apns");
      if ((apns != null) && (apns.size() > 0))
      {
        iterator = apns.iterator();
        while (true)
        {
          ApnDetailInfo info;
          if (!iterator.hasNext())
        	  break;
          // The raw list is cast element by element, so an element of another type fails with
          // ClassCastException, which surfaces wrapped like any other failure.
          info = (ApnDetailInfo)iterator.next();
          serializer.startTag("", "apn");
          serializer.attribute("", "name", info.getName());
          serializer.attribute("", "numeric", info.getNumeric());
          serializer.attribute("", "mcc", info.getMcc());
          serializer.attribute("", "mnc", info.getMnc());
          serializer.attribute("", "apn", info.getApn());
          serializer.attribute("", "user", info.getUser());
          serializer.attribute("", "server", info.getServer());
          serializer.attribute("", "password", info.getPassword());
          serializer.attribute("", "proxy", info.getProxy());
          serializer.attribute("", "port", info.getPort());
          serializer.attribute("", "mmsproxy", info.getMmsproxy());
          serializer.attribute("", "mmsport", info.getMmsport());
          serializer.attribute("", "mmsprotocol", info.getMmsprotocol());
          serializer.attribute("", "mmsc", info.getMmsc());
          serializer.attribute("", "type", info.getType());
          serializer.endTag("", "apn");
        }
      }
      serializer.endTag("", "apns");
      serializer.endDocument();
      return writer.toString();
    } catch (Exception e) {
      Logger.error(TAG, "generating xml failed", e);
      throw new RuntimeException(e);
    }
  }

  /**
   * FileNotFoundException comes from opening the stream, before the try; parse failures are
   * wrapped in RuntimeException. A null input encoding lets the parser detect it, and a null
   * numeric keeps every apn whose numeric attribute is present.
   */
  public static List readFromFile(String path)
    throws FileNotFoundException
  {
    FileInputStream inputStream = new FileInputStream(path);
    XmlPullParser parser = Xml.newPullParser();
    try {
		parser.setInput(inputStream, null);
		return parseApns(parser, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	} finally {
		// Close errors are ignored so they cannot replace the parsed result or the parse
		// exception.
		try {
			inputStream.close();
		} catch (IOException e) {
		}
	}
  }

  /**
   * Event codes are 0 START_DOCUMENT, 1 END_DOCUMENT, 2 START_TAG and 3 END_TAG. An apn is kept
   * only when its current flag is 1, that is, its numeric matched the given numeric or that was
   * null. Returns null when the parser starts past the document start and nothing matches.
   */
  public static List parseApns(XmlPullParser parser, String numeric)
    throws IOException, XmlPullParserException
  {
    List list = null;
    // Parsing starts from the parser's current event, so a parser already inside the document is
    // read from that point on.
    int eventType = parser.getEventType();
    ApnDetailInfo info = null;
    boolean end = false;
    // The loop stops at the end of the document or right after the closing apns tag, so anything
    // after that tag is not read.
    while ((eventType != XmlPullParser.END_DOCUMENT) && (!end))
    {
      String name;
      int count;
      String tag;
      switch (eventType)
      {
      case XmlPullParser.START_DOCUMENT:
    	list = new ArrayList();
        break;
      case XmlPullParser.END_TAG:
    	  
        name = parser.getName();
        // info holds the last apn built; for example with numeric "111", an apn whose numeric is
        // "222" got current 0 and is dropped here, while one with "111" got 1 and is added.
        if (name.equalsIgnoreCase("apn") && info != null && info.getCurrent().intValue() == 1)
        {
          // Creates the list on first use when no START_DOCUMENT event was seen.
          if (list == null)
        	  list = new ArrayList();
          list.add(info);
        }
        else if (name.equalsIgnoreCase("apns"))
        {
        	end = true;
        }
        break;
      case XmlPullParser.START_TAG:
        if (parser.getName().equalsIgnoreCase("apn"))
        {
          info = new ApnDetailInfo();
          count = parser.getAttributeCount();
          if (count > 0)
          {
            // Attribute names match case-insensitively and unknown ones are ignored; on a
            // non-matching apn, attributes read before numeric are still stored while later ones
            // are skipped.
            for (int j = 0; j < count; j++)
            {
              tag = parser.getAttributeName(j);
              if (tag.equalsIgnoreCase("name"))
                info.setName(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("numeric"))
              {
                info.setNumeric(parser.getAttributeValue(j));
                if ((numeric != null) && (!numeric.equals(info.getNumeric())))
                {
                  // other operator: mark as not current and skip the remaining attributes
                  info.setCurrent(Integer.valueOf(0));
                  break;
                }
                // Reached only when the filter is null or equal, which makes the apn eligible for
                // the list at its end tag.
                info.setCurrent(Integer.valueOf(1));
              }
              else if (tag.equalsIgnoreCase("mcc"))
                info.setMcc(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("mnc"))
                info.setMnc(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("apn"))
                info.setApn(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("user"))
                info.setUser(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("server"))
                info.setServer(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("password"))
                info.setPassword(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("proxy"))
                info.setProxy(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("port"))
                info.setPort(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("mmsproxy"))
                info.setMmsproxy(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("mmsport"))
                info.setMmsport(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("mmsprotocol"))
                info.setMmsprotocol(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("mmsc"))
                info.setMmsc(parser.getAttributeValue(j));
              else if (tag.equalsIgnoreCase("type"))
                info.setType(parser.getAttributeValue(j));
            }
          }
        }
        break;
      }

      // Text and any other events fall through the switch unhandled until the next tag event.
      eventType = parser.next();
    }
    // May be empty when START_DOCUMENT was seen but no apn matched.
    return list;
  }
}
