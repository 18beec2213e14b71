/*
 * Value holder for a reward callback's code and message. It has component accessors, copy helpers,
 * value-based equals and hashCode, and a shared Parser that builds an instance from a JSON string.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RewardCallbackResponse {
   public static final String CODE_KEY = "code";
   public static final String MESSAGE_KEY = "message";
   public final String code;
   public final String message;
   public static final RewardCallbackResponse.Parser PARSER;
   
   public final String component1() {
      return this.code;
   }
   
   public final String component2() {
      return this.message;
   }
   
   public final RewardCallbackResponse copy(final String code, final String message) {
      return new RewardCallbackResponse(code, message);
   }
   
   /**
    * Bit 1 of mask keeps the original code and bit 2 keeps the original message. For example, mask
    * 2 copies with the given code and the original message, and mask 3 gives an equal copy. The
    * marker argument is ignored.
    */
   public static RewardCallbackResponse copy$default(RewardCallbackResponse response, String code, String message, int mask, Object marker) {
      if ((mask & 1) != 0) {
         code = response.code;
      }
      
      if ((mask & 2) != 0) {
         message = response.message;
      }
      
      return response.copy(code, message);
   }
   
   @Override
   public String toString() {
      return "RewardCallbackResponse(code=" + this.code + ", " + "message=" + this.message + ')';
   }
   
   @Override
   public int hashCode() {
      int result = this.code.hashCode();
      return result * 31 + this.message.hashCode();
   }
   
   @Override
   public boolean equals(Object other) {
      // Equal only when both code and message match under null-safe comparison, the same two
      // fields hashCode combines.
      if (this == other) {
         return true;
      } else if (!(other instanceof RewardCallbackResponse)) {
         return false;
      } else {
         RewardCallbackResponse response = (RewardCallbackResponse)other;
         if (!Intrinsics.areEqual(this.code, response.code)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, response.message);
         }
      }
   }
   
   public RewardCallbackResponse(String code, String message) {
      this.code = code;
      this.message = message;
   }
   
   public final String getMessage() {
      return this.message;
   }
   
   public final String getCode() {
      return this.code;
   }
   
   static {
      PARSER = new RewardCallbackResponse.Parser((DefaultConstructorMarker)null);
   }
   
   public static final class Parser {
      public Parser() {}

      public Parser(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Parses responseData as a JSON object and reads "code" and "message". For example,
       * {"code":"a","message":"b"} gives RewardCallbackResponse(code=a, message=b). Any failure,
       * such as invalid JSON or a missing key throwing JSONException, returns null instead of
       * propagating.
       */
      public final RewardCallbackResponse parse(String responseData) {
         try {
            JSONObject json = new JSONObject(responseData);
            String code = Objects.requireNonNull(json.getString(CODE_KEY));
            String message = Objects.requireNonNull(json.getString(MESSAGE_KEY));
            return new RewardCallbackResponse(code, message);
         } catch (Throwable e) {
            return null;
         }
      }
   }
}
