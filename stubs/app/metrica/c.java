// Stand-in: obfuscated Yandex AppMetrica internal app.metrica.c (not served; missing from the copied
// library): the interface ReporterDataSender implements, without members.
package app.metrica;

public interface c {
}
