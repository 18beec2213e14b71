package net.daum.mf.uploader.impl.xml;

import net.daum.mf.common.data.xml.XmlDataMapper;
import net.daum.mf.common.data.xml.XmlMappingNode;

/**
 * XML Data와 실제 사용되는 Model의 처리를 위한 handler base class. <br/>
 * sub class 에서 {@link #buildXmlMappingNode()} 를 override 하여 xml data mapping 정보를 설정한다.
 * 
 */
public abstract class XmlDataHandler {
  public static final int XML_DATA_HANDLER_UPLOAD_HOST = 0;
  public static final int XML_DATA_HANDLER_IMAGE_UPLOAD_RESULT = 1;
  public static final int XML_DATA_HANDLER_UPLOAD_RESULT = 2;

  /**
   * Returns null for any type other than the three constants.
   */
  public static XmlDataHandler createXmlDataHandler(int type) {
    XmlDataHandler handler = null;

    switch (type) {
    case XML_DATA_HANDLER_UPLOAD_HOST:
      handler = new UploadHostXmlDataHandler();
      break;
    case XML_DATA_HANDLER_IMAGE_UPLOAD_RESULT:
      handler = new ImageUploadResultXmlDataHandler();
      break;
    case XML_DATA_HANDLER_UPLOAD_RESULT:
      handler = new UploadResultXmlDataHandler();
      break;
    }


    return handler;
  }

  /**
   * A fresh mapper is built on each call, and an unknown type gives null rather than an exception.
   */
  public static XmlDataMapper createXmlDataMapper(int type) {
    XmlDataHandler handler = createXmlDataHandler(type);
    XmlDataMapper mapper = null;

    if (handler != null) {
      mapper = new XmlDataMapper();
      mapper.setMappingNode(handler.buildXmlMappingNode());
    } else
      mapper = null;

    return mapper;
  }

  /**
   * Always reads as UTF-8; returns null for an unknown type, otherwise whatever the mapper
   * returns.
   */
  public static Object parseWithUrl(String url, int type) {
    XmlDataMapper mapper = createXmlDataMapper(type);
    if (mapper != null)
      return mapper.parseWithUrl(url, "UTF-8", "MobileUploaderLibrary");

    return null;
  }

  /**
   * The result must be cast by the caller to the model class of the chosen type, such as
   * UploadResult for XML_DATA_HANDLER_UPLOAD_RESULT.
   */
  public static Object parseString(String xml, int type) {
    XmlDataMapper mapper = createXmlDataMapper(type);
    if (mapper != null)
      return mapper.parseString(xml);

    return null;
  }

  /**
   * Builds the mapping between xml elements and model classes.
   * 
   * @return root mapping node
   */
  public abstract XmlMappingNode buildXmlMappingNode();
}
