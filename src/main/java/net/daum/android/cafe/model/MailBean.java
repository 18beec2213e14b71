/*
 * Plain holder of one mail's recipient, sender, subject and body; every field starts null and is
 * set and read through its own getter and setter.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

/**
 * An e-mail to send through the mail command: sender, recipient, subject and HTML body.
 */
public class MailBean implements Serializable {
    /**
     * to and from are kept exactly as given; nothing here checks their form.
     */
    private String to;
    private String from;
    private String subject;
    private String body;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
