/*
 * A two-string message that answers the runtime's dynamic method calls by the request's ordinal.
 * Depending on the ordinal it returns a fixed byte, a RawMessageInfo built on the default
 * instance, a new instance, a builder wrapper, the default instance itself, or one shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage5 extends GeneratedMessageBase implements MessageOrBuilder2 {

	private static volatile MessageParser4 PARSER;

	private int bitField0;

	private static final ProtoMessage5 DEFAULT_INSTANCE;

	private String name_;
	private String version_;

	static {
		DEFAULT_INSTANCE = new ProtoMessage5();
		GeneratedMessageBase.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
	}

	public ProtoMessage5() {
		this.name_ = "";
		this.version_ = "";
	}

	@Override
	public final Object dynamicMethod(zzifl method, GeneratedMessageBase firstArg) {

		int ordinal =  method.ordinal();

		switch (ordinal) {
			case 0:
				return Byte.valueOf((byte) 1);

			case 2:
				Object[] args = new Object[]{
					"",
					"",
					""
				};

				return new RawMessageInfo(DEFAULT_INSTANCE, "", args);

			case 3:
				return new ProtoMessage5();

			case 4:
				return new HandlerBackedAdapter(DEFAULT_INSTANCE);

			case 5:
				return DEFAULT_INSTANCE;

			case 6:
				MessageParser4 parser = PARSER;

				// Double-checked locking on the class creates the parser only once. The volatile
				// PARSER field publishes it to other threads.
				if (parser == null) {
					synchronized (ProtoMessage5.class) {
						parser = PARSER;

						if (parser == null) {
							parser = new ReflectiveParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}

				return parser;
			default:
				throw null;
		}

	}
}
