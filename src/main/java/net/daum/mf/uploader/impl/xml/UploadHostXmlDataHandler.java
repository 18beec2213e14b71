package net.daum.mf.uploader.impl.xml;

import net.daum.mf.common.data.xml.XmlMappingNode;

/**
 * Maps the text content of the hostname element to {@link UploadHost}.
 */
public class UploadHostXmlDataHandler extends XmlDataHandler {

    @Override
    public XmlMappingNode buildXmlMappingNode() {
        // The root element itself is hostname, and its text goes to UploadHost's host property.
        XmlMappingNode rootNode = new XmlMappingNode("root", "hostname", UploadHost.class);
        rootNode.setTextContentName("host");
        return rootNode;
    }

}
