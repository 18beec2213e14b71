/*
 * Builds the mapping tree that turns an upload reply into an UploadResult. The response_code
 * element becomes responseCode, and the item element becomes an UploadResponseItem whose fileinfo
 * and urls children each map to their own holder class.
 */
package net.daum.mf.uploader.impl.xml;

import net.daum.mf.common.data.xml.XmlMappingNode;

/**
 * xml sample)</br>
 * 
 * <pre>
 * &lt;result&gt;
 * &lt;response_code&gt;...&lt;/response_code&gt;
 * &lt;item&gt;
 * &lt;fileinfo&gt;
 *  &lt;property name="..."&gt;...&lt;/property&gt;
 * &lt;/fileinfo&gt;
 * &lt;urls&gt;
 *  &lt;property name="..."&gt;...&lt;/property&gt;
 * &lt;/urls&gt;
 * &lt;/item&gt;
 * &lt;/result&gt;
 * </pre>
 */
public class UploadResultXmlDataHandler extends XmlDataHandler {

    @Override
    public XmlMappingNode buildXmlMappingNode() {
        XmlMappingNode rootNode = new XmlMappingNode("root", "result", UploadResult.class);
        rootNode.setElementProperty("responseCode", "response_code");

        XmlMappingNode item = new XmlMappingNode("item", "item", UploadResponseItem.class);

        XmlMappingNode fileInfo = new XmlMappingNode("fileInfo", "fileinfo", UploadResponseFileInfo.class);
        XmlMappingNode propertys = new XmlMappingNode("fileInfo", "property", UploadResponseProperty.class);
        // Each property element becomes an UploadResponseProperty, taking its name attribute as
        // name and its text as value; for example, a property element named x with text y gives
        // name x and value y.
        propertys.setAttributeProperty("name", "name");
        propertys.setTextContentName("value");
        fileInfo.addSubNode(propertys);
        item.addSubNode(fileInfo);

        XmlMappingNode urls = new XmlMappingNode("urls", "urls", UploadResponseUrls.class);
        // Built the same way as the fileinfo property node, but as a separate node instance for
        // the urls branch.
        XmlMappingNode propertys1 = new XmlMappingNode("urls", "property", UploadResponseProperty.class);
        propertys1.setAttributeProperty("name", "name");
        propertys1.setTextContentName("value");
        urls.addSubNode(propertys1);
        item.addSubNode(urls);

        rootNode.addSubNode(item);

        return rootNode;
    }

}
