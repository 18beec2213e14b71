package unnamed;

public final class RetrofitHolder {
    public static final RetrofitHolder INSTANCE = new RetrofitHolder();
    public static RestClient retrofit;

    public final RestClient getInstance() {
        RestClient client = retrofit;
        if (client == null) {
            retrofit = new RestClientBuilder()
                    .baseUrl("https://" + ApiHosts.ITEM_API_AUTHORITY)
                    .addConverterFactory(JsonConverterFactory.create(new JsonSerializerBuilder().setLenient().create()))
                    .client(new HttpClient.Builder().addInterceptor(new ItemApiInterceptor()).build())
                    .build();
        }
        RestClient retrofit2 = retrofit;
        return retrofit2;
    }
}
