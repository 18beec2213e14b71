/*
 * Builds the string parameter maps sent with ad tracking. Every map carries the fixed OMID partner
 * entry, and the two variant methods add a break position taken from the given linear ad type or
 * from the standalone type.
 */
package unnamed;

import kotlin.TuplesKt;

import com.naver.gfpsdk.LinearAdType;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class AdTrackingParams
{
  public static final AdTrackingParams INSTANCE = new AdTrackingParams();
  public static final String OMID_PARTNER_KEY = "OMIDPARTNER";
  public static final String POSITION_KEY = "BREAKPOSITION";
  
  public final Map<String, String> getDefaultParams()
  {
    return MapFactory.mapOf(TuplesKt.to(OMID_PARTNER_KEY, "Navercorp/8.18.0"));
  }
  
  public final Map<String, String> getParams(LinearAdType type)
  {
    type.getClass();
    // MapsKt.plus returns a new map in which the right-hand entries win on duplicate keys, so the
    // break position is layered on top of the default partner entry. A null type throws at
    // getClass first.
    return MapsKt.plus(getDefaultParams(), MapFactory.mapOf(TuplesKt.to("BREAKPOSITION", type.getBreakPosition())));
  }
  
  public final Map<String, String> getStandaloneParams()
  {
    return MapsKt.plus(getDefaultParams(), MapFactory.mapOf(TuplesKt.to("BREAKPOSITION", LinearAdType.STANDALONE.getBreakPosition())));
  }
}
