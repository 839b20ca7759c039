package com.biz.eisp.base.importer;

/**
 * Names an import run uses: the prefix of its key, the import parameters and the fields of the
 * Redis hash in which a distributed run reports its progress.
 */
public enum ImportEnum {

	/** prefix that turns a page's key into the import's key */
	importKey("IMPORT_"),
	/** parameter: whether progress goes to Redis (several nodes) */
	isDistributed("_isDistributed"),
	/** parameter: the import's key */
	keyName("_keyName"),
	/** hash field: state R (running), S (succeeded) or E (failed) */
	ImpState("impState"),
	/** hash field: rows in the file */
	Size("size"),
	/** hash field: row being imported */
	Index("index"),
	/** hash field: the ImpInfo of a finished run, as JSON */
	ImpInfo("impInfo"),
	/** hash field: why the run failed */
	errInfo("errInfo");

	private final String value;

	ImportEnum(String value) {
		this.value = value;
	}

	/**
	 * The stored text, not the constant name: ImpInfo gives "impInfo".
	 */
	public String getValue() {
		return value;
	}
}
