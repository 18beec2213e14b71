/*
 * Sends a client log entry by HTTP POST to one of several logging hosts. onBackground takes the
 * JSON text and a log name, and sendLogToKibana picks a host at random and fills it into the URL
 * template. request then logs the call and posts the two values as form fields. The constructor
 * calls setLoginBased(false) on the base command.
 */
package net.daum.android.cafe.command.etc;

import android.content.Context;

import com.googlecode.androidannotations.annotations.EBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.base.HttpRequestExecutor;
import net.daum.android.cafe.dao.base.HttpRequestType;
import net.daum.android.cafe.log.Logger;

@EBean
public class SendLogCommand extends CafeBaseCommand<String, Void> {
    /**
     * Template whose {#} placeholder is replaced with the chosen host.
     */
    private static final String LOG_URL = "http://{#}/_c21_/client_logging";

    private final String[] kibanaIpAddrList = { "203.0.113.1", "203.0.113.2", "203.0.113.3", "203.0.113.4"};

    public SendLogCommand(Context context) {
        super(context);
        setLoginBased(false);
    }

    /**
     * Needs at least two strings: the JSON message at index 0 and the log name at index 1.
     */
    @Override
    protected Void onBackground(String... strings) throws Exception {
        String jsonString = strings[0];
        String log_name = strings[1];

        sendLogToKibana(jsonString, log_name);
        return null;
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

    /**
     * nextInt(4) yields 0 to 3, matching the four hosts in the list; for example, 2 selects the
     * third entry, which replaces {#} in LOG_URL. A new Random is created on each call.
     */
    public void sendLogToKibana(String jsonString, String log_name) {
        Random rg = new Random();
        int rand = rg.nextInt(4);
        String logUrl = LOG_URL.replace("{#}", kibanaIpAddrList[rand]);

        Map<String, String> body = new HashMap<String, String>();
        body.put("msg", jsonString);
        body.put("name", log_name);

        request(logUrl, body);
    }

    /**
     * A null map only skips the params log line; the request is still sent. The executor is built
     * with the EUC-KR charset name.
     */
    private void request(String uri, Map<String, String> queryParams){
        Logger.e(Logger.Tag.API, "=======KIBANA CLIENT LOG========");
        Logger.e(Logger.Tag.API, "request : %s", uri);
        if(queryParams != null)
            Logger.e(Logger.Tag.API, "params : %s", queryParams.toString());

        HttpRequestExecutor client = new HttpRequestExecutor("EUC-KR");
        client.request(uri, HttpRequestType.POST, queryParams );
    }
}
