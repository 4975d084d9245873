package mapper;

import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

// MapperClass.java - Implementación del Mapper para un programa MapReduce en Hadoop
public class MapperClass extends Mapper<LongWritable, Text, IntWritable, LongWritable> {
    /**
     * Holds the job's "param" value, read once per task in setup; it is null when the job does not
     * set it. Every map call emits the same pair (1, 1), so all records share key 1 and the summed
     * count there equals the number of input lines.
     */
    private String param;  // Variable para almacenar una cadena de configuración

    /** 
     * Setup method: Se ejecuta una vez al iniciar el Mapper.
     * Aquí se puede leer información de configuración compartida en todos los tasks.
     */
    @Override
    public void setup(Context context) throws IOException, InterruptedException {
        // Obtener la configuración del Job
        Configuration config = context.getConfiguration();

        // Recuperar el parámetro "param" de la configuración
        param = config.get("param");
    }

    /** 
     * Map method: Se ejecuta una vez por cada línea de entrada (línea de texto).
     * Cada línea genera una clave y un valor que se emiten para su posterior procesamiento.
     */
    @Override
    public void map(LongWritable key, Text value, Context context) throws IOException, InterruptedException {
        // Emitir un par clave-valor (clave fija = 1, valor = 1)
        context.write(new IntWritable(1), new LongWritable(1));
    }
}
