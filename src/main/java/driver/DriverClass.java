package driver;

import org.apache.hadoop.conf.Configured;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.util.Tool;
import org.apache.hadoop.util.ToolRunner;

import mapper.MapperClass;
import reducer.ReducerClass;

// DriverClass.java - Implementación del Driver para un programa MapReduce en Hadoop
public class DriverClass extends Configured implements Tool {

    /**
     * Run method: Configura el Job con el Mapper y el Reducer, lo ejecuta y espera a que termine.
     * ToolRunner ya ha aplicado las opciones genéricas (por ejemplo -D param=valor) a getConf().
     */
    @Override
    public int run(String[] args) throws Exception {
        // ToolRunner has already stripped generic options such as -D, so exactly input and output
        // must remain. 2 marks a usage error, apart from 1 for a failed job.
        if (args.length != 2) {
            System.err.println("Usage: DriverClass [-D param=value] <input> <output>");
            return 2;
        }
        Job job = Job.getInstance(getConf(), "line count");
        job.setJarByClass(DriverClass.class);
        job.setMapperClass(MapperClass.class);
        job.setReducerClass(ReducerClass.class);
        // Map output types are not set separately, so the mapper must emit these same types as the
        // reducer.
        job.setOutputKeyClass(IntWritable.class);
        job.setOutputValueClass(LongWritable.class);
        FileInputFormat.addInputPath(job, new Path(args[0]));
        FileOutputFormat.setOutputPath(job, new Path(args[1]));
        return job.waitForCompletion(true) ? 0 : 1;
    }

    public static void main(String[] args) throws Exception {
        System.exit(ToolRunner.run(new DriverClass(), args));
    }
}
