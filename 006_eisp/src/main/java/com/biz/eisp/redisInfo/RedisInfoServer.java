/*
 * Holds nineteen text values as a mutable bean, with one private String field per value and a
 * getter and setter for each. Equality, hashing and the string form are all built from the same
 * nineteen getters, called in declaration order. No field is converted, checked or defaulted, so
 * whatever a caller passes to a setter is what the getters, equals, hashCode and toString later
 * see. An instance starts with every field null until its setters are called.
 */
package com.biz.eisp.redisInfo;

/**
 * Because equals and hashCode both read every field, an instance kept as a key in a hash-based
 * collection must not be changed through its setters afterwards. Otherwise its hash no longer
 * matches the bucket it was stored in, and lookups miss it.
 */
public class RedisInfoServer {
    /**
     * Every field is a plain String, even ones whose values look numeric, so comparison is
     * textual. For example, a tcp_port of "6379" and one of "06379" are unequal, even though they
     * parse to the same number.
     */
    private String redis_version;
    private String redis_git_sha1;
    private String redis_git_dirty;
    private String redis_build_id;
    private String redis_mode;
    private String os;
    private String arch_bits;
    private String multiplexing_api;
    private String atomicvar_api;
    private String gcc_version;
    private String process_id;
    private String run_id;
    private String tcp_port;
    private String uptime_in_seconds;
    /**
     * This field is capitalised differently from its neighbours, and its getter and setter carry
     * the same mixed case, so code that refers to it by name must match that spelling exactly.
     */
    private String uptime_In_Days;
    private String hz;
    private String lru_clock;
    private String executable;
    private String config_file;

    /**
     * Each getter returns the stored reference as is and yields null for a field that was never
     * set. Callers that parse these values must handle null themselves.
     */
    public String getRedis_version() {
        return redis_version;
    }

    public String getRedis_git_sha1() {
        return redis_git_sha1;
    }

    public String getRedis_git_dirty() {
        return redis_git_dirty;
    }

    public String getRedis_build_id() {
        return redis_build_id;
    }

    public String getRedis_mode() {
        return redis_mode;
    }

    public String getOs() {
        return os;
    }

    public String getArch_bits() {
        return arch_bits;
    }

    public String getMultiplexing_api() {
        return multiplexing_api;
    }

    public String getAtomicvar_api() {
        return atomicvar_api;
    }

    public String getGcc_version() {
        return gcc_version;
    }

    public String getProcess_id() {
        return process_id;
    }

    public String getRun_id() {
        return run_id;
    }

    public String getTcp_port() {
        return tcp_port;
    }

    public String getUptime_in_seconds() {
        return uptime_in_seconds;
    }

    public String getUptime_In_Days() {
        return uptime_In_Days;
    }

    public String getHz() {
        return hz;
    }

    public String getLru_clock() {
        return lru_clock;
    }

    public String getExecutable() {
        return executable;
    }

    public String getConfig_file() {
        return config_file;
    }

    /**
     * Setters store the argument without validation, so null, empty or non-numeric text is
     * accepted for any field, including ones whose names suggest a number.
     */
    public void setRedis_version(String redis_version) {
        this.redis_version = redis_version;
    }

    public void setRedis_git_sha1(String redis_git_sha1) {
        this.redis_git_sha1 = redis_git_sha1;
    }

    public void setRedis_git_dirty(String redis_git_dirty) {
        this.redis_git_dirty = redis_git_dirty;
    }

    public void setRedis_build_id(String redis_build_id) {
        this.redis_build_id = redis_build_id;
    }

    public void setRedis_mode(String redis_mode) {
        this.redis_mode = redis_mode;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setArch_bits(String arch_bits) {
        this.arch_bits = arch_bits;
    }

    public void setMultiplexing_api(String multiplexing_api) {
        this.multiplexing_api = multiplexing_api;
    }

    public void setAtomicvar_api(String atomicvar_api) {
        this.atomicvar_api = atomicvar_api;
    }

    public void setGcc_version(String gcc_version) {
        this.gcc_version = gcc_version;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public void setRun_id(String run_id) {
        this.run_id = run_id;
    }

    public void setTcp_port(String tcp_port) {
        this.tcp_port = tcp_port;
    }

    public void setUptime_in_seconds(String uptime_in_seconds) {
        this.uptime_in_seconds = uptime_in_seconds;
    }

    public void setUptime_In_Days(String uptime_In_Days) {
        this.uptime_In_Days = uptime_In_Days;
    }

    public void setHz(String hz) {
        this.hz = hz;
    }

    public void setLru_clock(String lru_clock) {
        this.lru_clock = lru_clock;
    }

    public void setExecutable(String executable) {
        this.executable = executable;
    }

    public void setConfig_file(String config_file) {
        this.config_file = config_file;
    }

    /**
     * Compares field by field and returns false at the first mismatch, so the cost depends on how
     * early two instances differ. Two fresh instances with every field null compare equal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test returns false for null and for unrelated types before any cast is
        // attempted, so the cast on the next line cannot fail.
        if (!(o instanceof RedisInfoServer)) return false;
        RedisInfoServer other = (RedisInfoServer) o;
        // Asking the other object whether it accepts this one keeps equality symmetric with
        // subclasses. If a subclass overrides canEqual to require its own type, a base instance
        // and a subclass instance compare unequal in both directions, rather than equal in only
        // one.
        if (!other.canEqual(this)) return false;
        // Each pair is compared null-safely: both null counts as a match, exactly one null as a
        // mismatch, and otherwise String.equals decides, which is case-sensitive, so "Linux" and
        // "linux" differ.
        Object this$redis_version = getRedis_version(), other$redis_version = other.getRedis_version();
        if (this$redis_version == null ? other$redis_version != null : !this$redis_version.equals(other$redis_version))
            return false;
        Object this$redis_git_sha1 = getRedis_git_sha1(), other$redis_git_sha1 = other.getRedis_git_sha1();
        if (this$redis_git_sha1 == null ? other$redis_git_sha1 != null : !this$redis_git_sha1.equals(other$redis_git_sha1))
            return false;
        Object this$redis_git_dirty = getRedis_git_dirty(), other$redis_git_dirty = other.getRedis_git_dirty();
        if (this$redis_git_dirty == null ? other$redis_git_dirty != null : !this$redis_git_dirty.equals(other$redis_git_dirty))
            return false;
        Object this$redis_build_id = getRedis_build_id(), other$redis_build_id = other.getRedis_build_id();
        if (this$redis_build_id == null ? other$redis_build_id != null : !this$redis_build_id.equals(other$redis_build_id))
            return false;
        Object this$redis_mode = getRedis_mode(), other$redis_mode = other.getRedis_mode();
        if (this$redis_mode == null ? other$redis_mode != null : !this$redis_mode.equals(other$redis_mode))
            return false;
        Object this$os = getOs(), other$os = other.getOs();
        if (this$os == null ? other$os != null : !this$os.equals(other$os)) return false;
        Object this$arch_bits = getArch_bits(), other$arch_bits = other.getArch_bits();
        if (this$arch_bits == null ? other$arch_bits != null : !this$arch_bits.equals(other$arch_bits))
            return false;
        Object this$multiplexing_api = getMultiplexing_api(), other$multiplexing_api = other.getMultiplexing_api();
        if (this$multiplexing_api == null ? other$multiplexing_api != null : !this$multiplexing_api.equals(other$multiplexing_api))
            return false;
        Object this$atomicvar_api = getAtomicvar_api(), other$atomicvar_api = other.getAtomicvar_api();
        if (this$atomicvar_api == null ? other$atomicvar_api != null : !this$atomicvar_api.equals(other$atomicvar_api))
            return false;
        Object this$gcc_version = getGcc_version(), other$gcc_version = other.getGcc_version();
        if (this$gcc_version == null ? other$gcc_version != null : !this$gcc_version.equals(other$gcc_version))
            return false;
        Object this$process_id = getProcess_id(), other$process_id = other.getProcess_id();
        if (this$process_id == null ? other$process_id != null : !this$process_id.equals(other$process_id))
            return false;
        Object this$run_id = getRun_id(), other$run_id = other.getRun_id();
        if (this$run_id == null ? other$run_id != null : !this$run_id.equals(other$run_id)) return false;
        Object this$tcp_port = getTcp_port(), other$tcp_port = other.getTcp_port();
        if (this$tcp_port == null ? other$tcp_port != null : !this$tcp_port.equals(other$tcp_port))
            return false;
        Object this$uptime_in_seconds = getUptime_in_seconds(), other$uptime_in_seconds = other.getUptime_in_seconds();
        if (this$uptime_in_seconds == null ? other$uptime_in_seconds != null : !this$uptime_in_seconds.equals(other$uptime_in_seconds))
            return false;
        Object this$uptime_In_Days = getUptime_In_Days(), other$uptime_In_Days = other.getUptime_In_Days();
        if (this$uptime_In_Days == null ? other$uptime_In_Days != null : !this$uptime_In_Days.equals(other$uptime_In_Days))
            return false;
        Object this$hz = getHz(), other$hz = other.getHz();
        if (this$hz == null ? other$hz != null : !this$hz.equals(other$hz)) return false;
        Object this$lru_clock = getLru_clock(), other$lru_clock = other.getLru_clock();
        if (this$lru_clock == null ? other$lru_clock != null : !this$lru_clock.equals(other$lru_clock))
            return false;
        Object this$executable = getExecutable(), other$executable = other.getExecutable();
        if (this$executable == null ? other$executable != null : !this$executable.equals(other$executable))
            return false;
        Object this$config_file = getConfig_file(), other$config_file = other.getConfig_file();
        // The final field's comparison becomes the return value directly, so reaching this point
        // means all eighteen earlier fields already matched.
        return this$config_file == null ? other$config_file == null : this$config_file.equals(other$config_file);
    }

    /**
     * Accepts any RedisInfoServer, including subclasses; equals relies on this hook being
     * overridden consistently in any subclass that adds fields of its own.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RedisInfoServer;
    }

    /**
     * Folds the nineteen fields in declaration order as result = result * 59 + fieldHash, starting
     * from 1 and using 43 for a null field. With redis_version and redis_git_sha1 both null, the
     * first two steps give 1*59+43 = 102 and then 102*59+43 = 6061. Instances that are equal under
     * equals hold equal strings in every field, so they always produce the same value.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $redis_version = getRedis_version();
        // Multiplying before each addition makes position matter, so swapping two non-null values
        // between fields usually changes the hash. Int overflow over nineteen rounds simply wraps
        // and is expected.
        result = result * PRIME + ($redis_version == null ? 43 : $redis_version.hashCode());
        Object $redis_git_sha1 = getRedis_git_sha1();
        result = result * PRIME + ($redis_git_sha1 == null ? 43 : $redis_git_sha1.hashCode());
        Object $redis_git_dirty = getRedis_git_dirty();
        result = result * PRIME + ($redis_git_dirty == null ? 43 : $redis_git_dirty.hashCode());
        Object $redis_build_id = getRedis_build_id();
        result = result * PRIME + ($redis_build_id == null ? 43 : $redis_build_id.hashCode());
        Object $redis_mode = getRedis_mode();
        result = result * PRIME + ($redis_mode == null ? 43 : $redis_mode.hashCode());
        Object $os = getOs();
        result = result * PRIME + ($os == null ? 43 : $os.hashCode());
        Object $arch_bits = getArch_bits();
        result = result * PRIME + ($arch_bits == null ? 43 : $arch_bits.hashCode());
        Object $multiplexing_api = getMultiplexing_api();
        result = result * PRIME + ($multiplexing_api == null ? 43 : $multiplexing_api.hashCode());
        Object $atomicvar_api = getAtomicvar_api();
        result = result * PRIME + ($atomicvar_api == null ? 43 : $atomicvar_api.hashCode());
        Object $gcc_version = getGcc_version();
        result = result * PRIME + ($gcc_version == null ? 43 : $gcc_version.hashCode());
        Object $process_id = getProcess_id();
        result = result * PRIME + ($process_id == null ? 43 : $process_id.hashCode());
        Object $run_id = getRun_id();
        result = result * PRIME + ($run_id == null ? 43 : $run_id.hashCode());
        Object $tcp_port = getTcp_port();
        result = result * PRIME + ($tcp_port == null ? 43 : $tcp_port.hashCode());
        Object $uptime_in_seconds = getUptime_in_seconds();
        result = result * PRIME + ($uptime_in_seconds == null ? 43 : $uptime_in_seconds.hashCode());
        Object $uptime_In_Days = getUptime_In_Days();
        result = result * PRIME + ($uptime_In_Days == null ? 43 : $uptime_In_Days.hashCode());
        Object $hz = getHz();
        result = result * PRIME + ($hz == null ? 43 : $hz.hashCode());
        Object $lru_clock = getLru_clock();
        result = result * PRIME + ($lru_clock == null ? 43 : $lru_clock.hashCode());
        Object $executable = getExecutable();
        result = result * PRIME + ($executable == null ? 43 : $executable.hashCode());
        Object $config_file = getConfig_file();
        result = result * PRIME + ($config_file == null ? 43 : $config_file.hashCode());
        return result;
    }

    /**
     * Concatenates every field in declaration order using the getters. A null field prints as the
     * text null, so a field never set and one set to the four-letter string null look identical
     * here, although equals tells them apart.
     */
    public String toString() {
        return "RedisInfoServer(redis_version=" + getRedis_version() + ", redis_git_sha1=" + getRedis_git_sha1() + ", redis_git_dirty=" + getRedis_git_dirty() + ", redis_build_id=" + getRedis_build_id() + ", redis_mode=" + getRedis_mode() + ", os=" + getOs() + ", arch_bits=" + getArch_bits() + ", multiplexing_api=" + getMultiplexing_api() + ", atomicvar_api=" + getAtomicvar_api() + ", gcc_version=" + getGcc_version() + ", process_id=" + getProcess_id() + ", run_id=" + getRun_id() + ", tcp_port=" + getTcp_port() + ", uptime_in_seconds=" + getUptime_in_seconds() + ", uptime_In_Days=" + getUptime_In_Days() + ", hz=" + getHz() + ", lru_clock=" + getLru_clock() + ", executable=" + getExecutable() + ", config_file=" + getConfig_file() + ")";
    }
}
