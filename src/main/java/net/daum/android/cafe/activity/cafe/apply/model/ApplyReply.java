/*
 * Reply to an application: content text and an updatedWhen time value.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

public class ApplyReply {

    private long updatedWhen;
    private String content;

   public String getContent() {
      return content;
   }

   public long getUpdatedWhen() {
      return updatedWhen;
   }

}
