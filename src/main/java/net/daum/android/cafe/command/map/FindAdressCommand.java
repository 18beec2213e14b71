/*
 * Looks up an address for a map coordinate. The background step asks MapDao for a comma-separated
 * reply and converts it, together with the coordinate, into an AttachMapModel.
 */
package net.daum.android.cafe.command.map;

import android.content.Context;

import com.kakao.vectormap.MapCoord;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ext.MapDao;
import net.daum.android.cafe.model.map.AttachMapModel;

public class FindAdressCommand extends CafeBaseCommand<MapCoord, AttachMapModel> {

    private final MapDao dao;

    public FindAdressCommand(Context context) {
        super(context);
        dao = new MapDao();
    }

    @Override
    protected AttachMapModel onBackground(MapCoord... params) throws Exception {
        MapCoord point = params[0];
        String rcode = dao.getAddressQuery(point.getX(), point.getY());
        return convertMapDataFromRcode(rcode, point);
    }

    /**
     * Splits the reply on commas: the first field becomes the address, the second the rcode, and
     * later fields are ignored, so "A,B,C" gives addr A and rcode B. A missing field leaves its
     * setter uncalled.
     */
    private AttachMapModel convertMapDataFromRcode(String rcode, MapCoord point) {
        AttachMapModel attachMapModel = new AttachMapModel();
        String[] splited = rcode.split(",");
        if (splited.length > 0) {
            attachMapModel.setAddr(splited[0]);
        }
        if (splited.length > 1) {
            attachMapModel.setRcode(splited[1]);
        }
        // Coordinates are stored as String.valueOf text of the point's x and y.
        attachMapModel.setPositionX(String.valueOf(point.getX()));
        attachMapModel.setPositionY(String.valueOf(point.getY()));
        return attachMapModel;
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
