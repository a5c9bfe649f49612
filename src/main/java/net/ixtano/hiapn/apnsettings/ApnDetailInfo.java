/*
 * Holds every column of one APN entry on top of the apn and type kept by ApnInfo: the name, the
 * numeric, mcc and mnc values, user, server and password, the proxy and port, the MMS proxy, port,
 * protocol and mmsc, and a current marker. Values are plain Strings filled by the constructor or
 * the setters. Nothing is validated, and no field is worked out from another.
 */
package net.ixtano.hiapn.apnsettings;

/**
 * 如果您不怎么了解APN，很不推荐您直接操作本类
 * 
 */
public final class ApnDetailInfo extends ApnInfo {

	private String name;
	private String numeric;
	private String mcc;
	private String mnc;
	private String user;
	private String server;
	private String password;
	private String proxy;
	private String port;
	private String mmsproxy;
	private String mmsport;
	private String mmsprotocol;
	private String mmsc;
	/**
	 * current is a boxed Integer and may be null; getCurrent returns it unchanged.
	 */
	private Integer current;

	/**
	 * Leaves every field null. getName, getNumeric and getCurrent therefore return null until a
	 * value is set, unlike the getters that go through nullToEmpty.
	 */
	public ApnDetailInfo() {

	}

	public ApnDetailInfo(String apn, String type, String name, String numeric, String mcc, String mnc, String user, String server, String password, String proxy, String port, String mmsproxy,
			String mmsport, String mmsprotocol, String mmsc, Integer current) {

		// The first ApnInfo argument is passed as null, so this constructor hands only apn and
		// type to the superclass.
		super(null, apn, type);

		this.name = name;
		this.numeric = numeric;
		this.mcc = mcc;
		this.mnc = mnc;
		this.user = user;
		this.server = server;
		this.password = password;
		this.proxy = proxy;
		this.port = port;
		this.mmsproxy = mmsproxy;
		this.mmsport = mmsport;
		this.mmsprotocol = mmsprotocol;
		this.mmsc = mmsc;
		this.current = current;
	}

	/**
	 * Returns the raw field, so callers must expect null here and in getNumeric.
	 */
	public final String getName() {
		return name;
	}

	public final void setCurrent(Integer current) {
		this.current = current;
	}
	
	public final void setName(String mName) {
		this.name = mName;
	}

	public final String getNumeric() {
		return numeric;
	}

	public final void setNumeric(String mNumeric) {
		this.numeric = mNumeric;
	}

	public final String getMcc() {
		// mcc and every later String getter pass the field through the inherited nullToEmpty
		// before returning it.
		return nullToEmpty(mcc);
	}

	public final void setMcc(String mMcc) {
		this.mcc = mMcc;
	}

	public final String getMnc() {
		return nullToEmpty(mnc);
	}

	public final void setMnc(String mMnc) {
		this.mnc = mMnc;
	}

	public final String getUser() {
		return nullToEmpty(user);
	}

	public final void setUser(String mUser) {
		this.user = mUser;
	}

	public final String getServer() {
		return nullToEmpty(server);
	}

	public final void setServer(String mServer) {
		this.server = mServer;
	}

	public final String getPassword() {
		return nullToEmpty(password);
	}

	public final void setPassword(String mPassword) {
		this.password = mPassword;
	}

	public final String getProxy() {
		return nullToEmpty(proxy);
	}

	public final void setProxy(String mProxy) {
		this.proxy = mProxy;
	}

	public final String getPort() {
		return nullToEmpty(port);
	}

	public final void setPort(String mPort) {
		this.port = mPort;
	}

	public final String getMmsproxy() {
		return nullToEmpty(mmsproxy);
	}

	public final void setMmsproxy(String mMmsproxy) {
		this.mmsproxy = mMmsproxy;
	}

	public final String getMmsport() {
		return nullToEmpty(mmsport);
	}

	public final void setMmsport(String mMmsport) {
		this.mmsport = mMmsport;
	}

	public final String getMmsprotocol() {
		return nullToEmpty(mmsprotocol);
	}

	public final void setMmsprotocol(String mMmsprotocol) {
		this.mmsprotocol = mMmsprotocol;
	}

	public final String getMmsc() {
		return nullToEmpty(mmsc);
	}

	public final void setMmsc(String mMmsc) {
		this.mmsc = mMmsc;
	}

	public final Integer getCurrent() {
		return current;
	}

	@Override
	public final String toString() {
		// Appends directly to super.toString() with no separator and prints the raw fields, so an
		// unset value shows as null even where its getter goes through nullToEmpty.
		return super.toString() 
				+ "ApnDetailInfo [current=" + current + ", mcc=" + mcc + ", mmsc=" + mmsc + ", mmsport=" + mmsport + ", mmsprotocol=" + mmsprotocol + ", mmsproxy=" + mmsproxy + ", mnc=" 
				+ mnc + ", name=" + name + ", numeric=" + numeric + ", password=" + password
				+ ", port=" + port + ", proxy=" + proxy + ", server=" + server + ", user=" + user + "]";
	}

}
