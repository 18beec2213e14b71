package unnamed;

import org.xmlpull.v1.XmlPullParser;

public interface XmlParserCreator extends ParserCreator {
    Object createFromXmlPullParser(XmlPullParser xmlPullParser);
}
