package com.lantafen.common.widget.htmltextview;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Lets a WrapperTagHandler see every tag with its attributes. Html.fromHtml only hands unknown
 * tags, without attributes, to its Html.TagHandler; on the first such call this class puts itself
 * in front of the parser's content handler, offers each later element to the tag handler first
 * and passes on what it does not take. HtmlTagHandler.overrideTags puts an unknown tag at the
 * start of the text so that this happens before any other tag.
 */
public class WrapperContentHandler implements ContentHandler, Html.TagHandler {

    private final WrapperTagHandler mTagHandler;
    private ContentHandler mContentHandler;
    private Editable mOutput;

    public WrapperContentHandler(WrapperTagHandler tagHandler) {
        mTagHandler = tagHandler;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // After the switch the tag was already offered in startElement or endElement.
        if (mContentHandler == null) {
            mOutput = output;
            mContentHandler = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
            mTagHandler.handleTag(opening, tag, output, null);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        mContentHandler.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        mContentHandler.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        mContentHandler.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        mContentHandler.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        mContentHandler.endPrefixMapping(prefix);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts)
            throws SAXException {
        if (!mTagHandler.handleTag(true, localName, mOutput, atts)) {
            mContentHandler.startElement(uri, localName, qName, atts);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (!mTagHandler.handleTag(false, localName, mOutput, null)) {
            mContentHandler.endElement(uri, localName, qName);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        mContentHandler.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        mContentHandler.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        mContentHandler.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        mContentHandler.skippedEntity(name);
    }
}
