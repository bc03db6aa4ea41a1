package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Everything the backend replacement knows, in memory. Accounts are JSON objects keyed by id (so
 * each part can keep its own fields on them); other records live in named tables that the parts
 * fill and read. All methods lock the store.
 */
public final class Store {
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, JSONObject> accounts = new HashMap<>();
    private final Map<String, Long> phones = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Long> sequences = new HashMap<>();

    /** Server settings: the decrypted /config/getSecConfigs payload. */
    public final JSONObject secConfig = new JSONObject(true);
    /** Server settings: key, start page, OAID cert, ... keyed by name. */
    public final JSONObject settings = new JSONObject(true);

    public synchronized long nextId(String sequence) {
        long id = sequences.getOrDefault(sequence, 10000L) + 1;
        sequences.put(sequence, id);
        return id;
    }

    /** Issues a new 6-digit SMS code for the phone and logs it, as the SMS gateway would send it. */
    public synchronized String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stubserver] SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** The last code issued to the phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** True when the code is the one last issued to the phone; a matching code is used up. */
    public synchronized boolean useCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    public synchronized JSONObject accountByPhone(String phone) {
        Long id = phone == null ? null : phones.get(phone);
        return id == null ? null : accounts.get(id);
    }

    public synchronized JSONObject accountById(long id) {
        return accounts.get(id);
    }

    public synchronized JSONObject accountByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    /** The first account that matches, or null. */
    public synchronized JSONObject findAccount(Predicate<JSONObject> filter) {
        for (JSONObject account : accounts.values()) {
            if (filter.test(account)) {
                return account;
            }
        }
        return null;
    }

    /** Every account that matches. */
    public synchronized List<JSONObject> accounts(Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject account : accounts.values()) {
            if (filter.test(account)) {
                out.add(account);
            }
        }
        return out;
    }

    /** Moves the account to another phone number. */
    public synchronized void changePhone(JSONObject account, String phone) {
        phones.remove(account.getString("phone"));
        account.put("phone", phone);
        phones.put(phone, account.getLong("id"));
    }

    /** Drops a cancelled account and its sessions. */
    public synchronized void removeAccount(JSONObject account) {
        Long id = account.getLong("id");
        accounts.remove(id);
        phones.remove(account.getString("phone"));
        tokens.values().removeIf(id::equals);
    }

    /** Adds an account (it must carry "id" and "phone"). */
    public synchronized void addAccount(JSONObject account) {
        accounts.put(account.getLong("id"), account);
        phones.put(account.getString("phone"), account.getLong("id"));
    }

    /** A new session token for the account. */
    public synchronized String newToken(long accountId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, accountId);
        return token;
    }

    public synchronized void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Adds a record to a named table and returns it. */
    public synchronized JSONObject insert(String table, JSONObject row) {
        tables.computeIfAbsent(table, k -> new ArrayList<>()).add(row);
        return row;
    }

    /** A copy of the table's rows that match. */
    public synchronized List<JSONObject> select(String table, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : tables.getOrDefault(table, new ArrayList<>())) {
            if (filter.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    public synchronized boolean delete(String table, Predicate<JSONObject> filter) {
        List<JSONObject> rows = tables.get(table);
        return rows != null && rows.removeIf(filter);
    }
}
