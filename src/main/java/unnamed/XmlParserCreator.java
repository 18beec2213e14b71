/*
 * Contract for building a value of type T from an XML pull parser.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public interface XmlParserCreator<T> extends ParserCreator {
    T createFromXmlPullParser(XmlPullParser xmlPullParser);
}
