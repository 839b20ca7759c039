/*
 * Wraps an Importer so that imp and test return null at once while the work runs on a daemon
 * thread. The run's state is exposed through the ImportMonitor getters. start records state R and
 * the size. The thread then stores either the ImpInfo and S, or the error text and E. A
 * DefaultImporter's progress callback updates index and size as it goes. When distributed is set,
 * each change is also written to the Redis hash under key.
 */
package com.biz.eisp.base.importer;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.util.ContextHolderUtils;
import com.biz.eisp.base.core.redis.cache.impl.RedisService;
import com.biz.eisp.base.importer.iterator.DataIterator;
import com.biz.eisp.base.utils.ApplicationContextUtils;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs an importer's imp or test on a thread of its own and reports its progress: to the page
 * polling ImportController.info, through the monitor map (one node) or the Redis hash under the
 * import's key (several nodes, fields as ImportEnum names them).
 */
public class ImportThreadWrapper implements Importer, ImportMonitor {

	private static final Log LOG = LogFactory.getLog(ImportThreadWrapper.class);

	private final Importer importer;

	private final HttpSession session;

	private final String key;

	private final boolean distributed;

	/**
	 * These fields are written by the import thread and read by request threads polling the
	 * monitor, hence volatile.
	 */
	private volatile boolean test;

	private volatile String impState;

	private volatile ImpInfo impInfo;

	private volatile String errInfo;

	private volatile int size = -1;

	private volatile int index = -1;

	public ImportThreadWrapper(Importer importer, HttpSession session, HttpServletResponse response, String key,
			boolean distributed) {
		this.importer = importer;
		this.session = session;
		this.key = key;
		this.distributed = distributed;
		// Only a DefaultImporter reports progress. For any other importer, index stays -1 until
		// the run ends.
		if (importer instanceof DefaultImporter) {
			((DefaultImporter) importer).setProgressListener((i, s) -> progress(i, s));
		}
	}

	@Override
	public ImpInfo imp(DataIterator dit, HttpSession httpSession) throws Exception {
		start(false, dit, httpSession);
		return null;
	}

	@Override
	public ImpInfo test(DataIterator dit) throws Exception {
		// test uses the session given at construction, while imp uses the one passed in.
		start(true, dit, session);
		return null;
	}

	@Override
	public void template(HttpServletResponse response) throws Exception {
		importer.template(response);
	}

	@Override
	public DataIterator getIterator() {
		return importer.getIterator();
	}

	private void start(boolean testRun, DataIterator dit, HttpSession httpSession) {
		this.test = testRun;
		setState("R");
		size = dit.getSize();
		// An index of -1 means no row has been reported yet.
		index = -1;
		Thread thread = new Thread(() -> {
			ContextHolderUtils.setCustomerSession(httpSession);
			try {
				ImpInfo info = testRun ? importer.test(dit) : importer.imp(dit, httpSession);
				// A null result becomes an empty ImpInfo, so a successful run always has one to
				// read.
				impInfo = info == null ? new ImpInfo() : info;
				if (distributed) {
					// The result is written before state S, so a reader that sees S in the hash
					// finds impInfo there.
					redis().hset(key, ImportEnum.ImpInfo.getValue(), JSONObject.toJSONString(impInfo));
				}
				setState("S");
			} catch (Throwable e) {
				LOG.error("import " + key + " failed", e);
				// Falls back to the class name when the throwable has no message.
				errInfo = e.getMessage() == null ? e.getClass().getName() : e.getMessage();
				if (distributed) {
					redis().hset(key, ImportEnum.errInfo.getValue(), errInfo);
				}
				setState("E");
			} finally {
				// Clears the session from the worker thread's context once the run ends either
				// way.
				ContextHolderUtils.setCustomerSession(null);
			}
		}, "import-" + key);
		// As a daemon, the thread does not keep the JVM alive at shutdown.
		thread.setDaemon(true);
		thread.start();
	}

	private void progress(int rowIndex, int rowCount) {
		index = rowIndex;
		size = rowCount;
		if (distributed) {
			redis().hset(key, ImportEnum.Index.getValue(), String.valueOf(rowIndex));
			redis().hset(key, ImportEnum.Size.getValue(), String.valueOf(rowCount));
		}
	}

	private void setState(String state) {
		impState = state;
		if (distributed) {
			redis().hset(key, ImportEnum.ImpState.getValue(), state);
		}
	}

	private static RedisService redis() {
		// Looked up from the application context on every call.
		return ApplicationContextUtils.getContext().getBean(RedisService.class);
	}

	@Override
	public boolean isTest() {
		return test;
	}

	@Override
	public String getImpState() {
		return impState;
	}

	@Override
	public ImpInfo getImpInfo() {
		return impInfo;
	}

	@Override
	public String getErrInfo() {
		return errInfo;
	}

	@Override
	public int getSize() {
		return size;
	}

	@Override
	public int getIndex() {
		return index;
	}

	@Override
	public void toContainer(Map<String, ImportMonitor> map, String key) {
		// The put is made while holding the map's own lock.
		synchronized (map) {
			map.put(key, this);
		}
	}
}
